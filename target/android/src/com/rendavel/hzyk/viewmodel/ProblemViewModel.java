package com.rendavel.hzyk.viewmodel;

/**
 * Does not extend ViewModel, so ViewModelProvider cannot create it.
 */
public class ProblemViewModel {
}
