package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SgameQueryActivity$1$2$2 extends TypeToken<HashMap<String, Object>>{}
