package com.rendavel.hzyk.activity

import androidx.appcompat.app.AppCompatActivity

//装载机（铲车）
class DrivingShovelCarPersonActivity : AppCompatActivity()
