package com.rendavel.hzyk.api.bean;

/**
 * Body of POST drivingRecord/save; nothing builds one yet, so it has no fields.
 */
public class DrivingRecordSaveRequestBody {
}
