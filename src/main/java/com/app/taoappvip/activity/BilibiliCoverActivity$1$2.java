package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class BilibiliCoverActivity$1$2 extends TypeToken<HashMap<String, Object>> {
	public BilibiliCoverActivity$1$2() {}
	}
