/*
 * Gson-mapped response body holding a string code, a success flag and an untyped result map.
 */
package com.dortefen.commons.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ApiResponse implements Entity {
	@SerializedName("code")
	public String code;

	@SerializedName("success")
	public boolean success;

	@SerializedName("result")
	public Map result;
}
