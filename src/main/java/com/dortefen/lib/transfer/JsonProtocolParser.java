/*
 * Maps a legacy JSON jump protocol to a TransferRequest. Objects without an action, or with action
 * loadpage, keep the whole object string as content. pagetrans takes only the nested content
 * string. Any other action, and null input, yield null.
 */
package com.dortefen.lib.transfer;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonProtocolParser {

	public static TransferRequest parse(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			return null;
		}

		if (!jsonObject.has("action")) {
			TransferRequest protocolRequest = new TransferRequest();
			protocolRequest.setAction("loadpage");
			// A tradeline is copied only when present, e.g. {"tradeline":"core","pagetype":"home"}
			// gives action loadpage, tradeline core, and that full text as content.
			if (jsonObject.has("tradeline")) {
				protocolRequest.setTradeline(jsonObject.getString("tradeline"));
			}
			protocolRequest.setContent(jsonObject.toString());
			return protocolRequest;
		} else {
			String action = jsonObject.getString("action");
			if ("loadpage".equals(action)) {
				TransferRequest protocolRequest = new TransferRequest();
				protocolRequest.setAction("loadpage");
				if (jsonObject.has("tradeline")) {
					protocolRequest.setTradeline(jsonObject.getString("tradeline"));
				}
				protocolRequest.setContent(jsonObject.toString());
				return protocolRequest;
			} else if("pagetrans".equals(action)) {
				TransferRequest protocolRequest = new TransferRequest();
				protocolRequest.setAction("pagetrans");
				if (jsonObject.has("tradeline")) {
					protocolRequest.setTradeline(jsonObject.getString("tradeline"));
				}
				if (jsonObject.has("content")) {
					protocolRequest.setContent(jsonObject.getString("content"));
				}
				return protocolRequest;
			}
		}

		return null;
	}


}
