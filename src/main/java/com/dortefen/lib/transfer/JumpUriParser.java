package com.dortefen.lib.transfer;

import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.commons.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class JumpUriParser {

	/*
	* 统一 schema, wbtown
	*/
	public static final String SCHEME_WBTOWN = "wbtown";

	/*
	* authority
	*/
	public static final String AUTHORITY_JUMP = "jump";

	/*
	* wbtown://jump/business/home or wbtown://jump/core/home
	* /business/home path 中取 tradeLine、pageType
	*/

	public static final String PARAM_IS_FINISH = "isfinish";
	@Deprecated
	public static final String PARAM_IS_LOGIN="isLogin";//1/0 是否需要登录后再跳转
	public static final String PARAM_NEED_LOGIN="needLogin";
	public static final String PARAM_IS_FOR_RESULT="is_for_result";
	public static final String PARAM_REQUEST_CODE="request_code";
	public static final String PARAM_PARAMS="params";
	public static final String PARAM_TAB="tab";
	public static final String PARAM_MARK="ABMark";
	public static final String VALUE_TRUE ="1";
	public static final String VALUE_FALSE ="0";
	
	public static boolean isJumpUri(String url) {
		if (TextUtils.isEmpty(url)) return false;
		Uri uri = Uri.parse(url);
		return SCHEME_WBTOWN.equals(uri.getScheme()) && AUTHORITY_JUMP.equals(uri.getAuthority());
	}

	public static JumpEntity parse(String url) {
	    if (TextUtils.isEmpty(url)) {
            return null;
        }
		Uri uri = Uri.parse(url);
		if (SCHEME_WBTOWN.equals(uri.getScheme()) && AUTHORITY_JUMP.equals(uri.getAuthority())) {
		    return parseUri(uri);
		} else {
	        // Anything that is not a jump URI, including other URLs, goes to the JSON route and
	        // ends as null unless it is valid JSON.
	        return parseOldProtocol(url);
		}
	}

	/**
	 * wbtown://jump/business/home or wbtown://jump/core/home
	 * @param uri
	 * @return
	 */
	public static JumpEntity parseUri(Uri uri) {
		JumpEntity jumpUriData = new JumpEntity();

		String path = uri.getPath();
		// The path begins with a slash, so "/core/home" splits into "", "core" and "home". Index 1
		// is the tradeline and index 2 the pagetype; missing parts stay null.
		String[] tradeLineAndPageType = path.split("/");
		if (tradeLineAndPageType.length > 1) {
			jumpUriData.setTradeline(tradeLineAndPageType[1]);
			if (tradeLineAndPageType.length > 2) {
				jumpUriData.setPagetype(tradeLineAndPageType[2]);
			}
		}

		String isFinish = uri.getQueryParameter(PARAM_IS_FINISH);
		if ("true".equals(isFinish)) {
			jumpUriData.setFinish(true);
		}

        String needLogin = uri.getQueryParameter(PARAM_NEED_LOGIN);
        // Any needLogin value other than 1 or 0, or none, keeps the default of true.
        if(VALUE_TRUE.equals(needLogin)){
            jumpUriData.setLogin(true);
        }else if(VALUE_FALSE.equals(needLogin)){
            jumpUriData.setLogin(false);
        }

        String isForResult=uri.getQueryParameter(PARAM_IS_FOR_RESULT);
        String requestCode=uri.getQueryParameter(PARAM_REQUEST_CODE);
        // Only digit strings count, so "-1" or absent leaves the entity not for result. A digit
        // string past int range makes parseInt throw NumberFormatException, which is not caught
        // here.
        if(!TextUtils.isEmpty(requestCode)&&TextUtils.isDigitsOnly(requestCode)){
            jumpUriData.setForResult( Integer.parseInt(requestCode));
        }else{
        	jumpUriData.setForResult(-1);
        }

        jumpUriData.setTab(uri.getQueryParameter(PARAM_TAB));
        jumpUriData.setParams(uri.getQueryParameter(PARAM_PARAMS));
        jumpUriData.setMark(uri.getQueryParameter(PARAM_MARK));

        return jumpUriData;
	}

	/**
	 * 兼容旧的协议
	 *
	 * @param url
	 * @return
	 */
	public static JumpEntity parseOldProtocol(String url) {
		try {
			JSONObject content = new JSONObject(url);
			JumpEntity data = new JumpEntity();
	
			// optString gives "" for missing keys, so an absent tradeline becomes core. pagetype
			// and mark come out "" rather than null.
			String tradeLine = content.optString("tradeline");
			if (TextUtils.isEmpty(tradeLine)) {
				tradeLine = "core";
			}
			data.setTradeline(tradeLine);
	
			String action = content.optString("action");
			if ("pagetrans".equals(action)) {
				String innerContent = content.optString("content");
				if (!TextUtils.isEmpty(innerContent)) {
					JSONObject innerJson = new JSONObject(innerContent);
					data.setPagetype(innerJson.optString("pagetype"));
					data.setFinish(innerJson.optBoolean("isfinish"));
					data.setMark(innerJson.optString("ABMark"));
					data.setParams(innerJson.toString());
					// optBoolean defaults to false, so on this route a missing needlogin means no
					// login, unlike the URI route's default of true. params holds the whole inner
					// or outer JSON text.
					data.setLogin(innerJson.optBoolean("needlogin"));
				}
			} else {
				data.setPagetype(content.optString("pagetype"));
				data.setFinish(content.optBoolean("isfinish"));
				data.setMark(content.optString("ABMark"));
				data.setParams(content.toString());
				data.setLogin(content.optBoolean("needlogin"));
			}
	
			return data;
		} catch (JSONException e) {
			Logger2.error(PageTransferManager.TAG, "parse old protocol error", e);
		}

		return null;
	}
}
