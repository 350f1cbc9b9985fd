/*
 * Stores six push-SDK bean types in local SQLite tables and reads them back, choosing the table
 * and columns from the runtime type of the sample object passed as f. save inserts one row per
 * bean, and the delete methods remove rows by key, by clause, by age or all at once. findById
 * rebuilds one bean from a key, queryAll rebuilds every row, and getCount counts rows.
 * DeviceResponseInfo access info is written as JSON encrypted with CryptoUtil under
 * PushUtils.pushKey, and is decrypted and parsed by parseAccessInfo when read. Most failures are
 * logged and swallowed, so callers get null, 0, an empty result or no change instead of an
 * exception.
 */
package com.dortefen.wbpush.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dortefen.wbpush.Push;
import com.dortefen.wbpush.PushUtils;
import com.dortefen.wbpush.parameter.bean.AliveReportParameter;
import com.dortefen.wbpush.parameter.bean.ArriveReportParameter;
import com.dortefen.wbpush.parameter.bean.DeviceResponseInfo;
import com.dortefen.wbpush.parameter.bean.DeviceResponseInfo.AccessInfo;
import com.dortefen.wbpush.parameter.bean.HistoryMessage;
import com.dortefen.wbpush.parameter.bean.TokenParameter;
import com.dortefen.wbpush.parameter.bean.UnCallBackMessage;
import com.dortefen.wbpush.security.CryptoUtil;
import com.dortefen.wbpush.util.JsonParser2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * T is only a tag for dispatch: every method tests f with instanceof, and the rebuilt beans are
 * cast back to T unchecked, so a caller must pass an object of the type it expects back.
 */
public class DbOperator<T> {
	/**
	 * One helper per DbOperator; all reads and writes open their database through it.
	 */
	private DatabaseHelper dbHelper;
	/**
	 * The six table names are fixed constants, and getCount concatenates them straight into SQL,
	 * so they must stay plain identifiers.
	 */
	private static String tokenTable = "TokenParameter";
	private static String aliveReportTable = "AliveReportParameter";
	private static String unCallBackTable = "UnCallBackMessage";
	private static String deviceResponseTable = "DeviceResponseInfo";
	private static String historyMessageTable = "HistoryMessage";
	/**
	 * ArriveReportParameter rows live in this table rather than one named after the bean.
	 */
	private static String unReportTable = "UnReportMessage";
	private static String TAG = "b";
	/**
	 * Filled lazily by getInstance; the public constructor does not touch it, so direct
	 * construction gives a separate object with its own helper.
	 */
	private static DbOperator instance;

	/**
	 * Synchronized so two threads making the first call cannot both create an instance; a null
	 * context returns null without creating or returning the cached one.
	 */
	public static synchronized DbOperator getInstance(Context context) {
		if (context == null) {
			PushUtils.logDebug(TAG, "getInstance context is null");
			return null;
		}
		if (instance == null) {
			instance = new DbOperator(context);
		}
		return instance;
	}

	public DbOperator(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

    /**
     * Builds ContentValues from the bean's fields and inserts one row; an f of any other type
     * matches no branch and inserts nothing. Errors, including from getWritableDatabase, are
     * logged and not rethrown.
     */
    public void save(T f) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            if (f instanceof TokenParameter) {
                TokenParameter tp = (TokenParameter) f;
                values.put("appid", tp.appid);
                values.put("version", tp.version);
                values.put("devid", tp.devid);
                // Each token entry's type string is used as a column name, so only types that are
                // column names read back by findById and queryAll (mi, gt) round-trip. Two entries
                // with the same type keep only the later token, e.g. [(mi,a),(mi,b)] stores b.
                for (int i = 0; i < tp.token_list.size(); i++) {
                    values.put(tp.token_list.get(i).type, tp.token_list.get(i).token);
                }
                values.put("brand", tp.info.brand);
                values.put("imei", tp.info.imei);
                values.put("mac", tp.info.mac);
                values.put("appver", tp.info.appver);
                values.put("devtmodel", tp.info.devtmodel);
                values.put("osver", tp.info.osver);
                values.put("pn", tp.info.pn);
                db.insert(tokenTable, null, values);
            } else if (f instanceof ArriveReportParameter) {
                ArriveReportParameter arp = (ArriveReportParameter) f;
                // The whole report is kept as JSON in data, with msgid copied to its own column so
                // deleteByKey and deleteWhere can match it. If toJsonObject returns null, data is
                // the empty string.
                JSONObject jsonData = JsonParser2.toJsonObject(arp);
                String jsonString = "";
                if (jsonData != null) {
                    jsonString = jsonData.toString();
                }
                values.put("msgid", arp.msgid);
                values.put("data", jsonString);
				PushUtils.logDebug(TAG, "save ArriveReportParameter:" + jsonString);
                db.insert(unReportTable, null, values);
            } else if (f instanceof AliveReportParameter) {
                AliveReportParameter aliveRp = (AliveReportParameter) f;
                values.put("appid", aliveRp.appid);
                values.put("version", aliveRp.version);
                values.put("devid", aliveRp.devid);
                values.put("userid", aliveRp.userid);
                values.put("time", aliveRp.time);
                db.insert(aliveReportTable, null, values);
            } else if (f instanceof UnCallBackMessage) {
                UnCallBackMessage callBackMessage = (UnCallBackMessage) f;
                values.put("userid", callBackMessage.userid);
                values.put("messageid", callBackMessage.messageid);
                values.put("messagecontent", callBackMessage.messagecontent);
                // Notify is stored as 1 and every other type as 2; readers map 1 back to Notify
                // and anything else to PassThrough.
                values.put("messagetype", callBackMessage.messagetype == Push.MessageType.Notify ? 1 : 2);
                // The boolean is stored as 1 or 0 and read with getInt(...) == 1. The readers
                // spell the column passthrough; SQLite column names are case-insensitive, so both
                // spellings name the same column.
                values.put("passThrough", callBackMessage.passThrough);
                values.put("messagetitle", callBackMessage.messageTitle);
                values.put("messagedesc", callBackMessage.messageDesc);
                db.insert(unCallBackTable, null, values);
            } else if (f instanceof DeviceResponseInfo) {
                DeviceResponseInfo deviceResponseInfo = (DeviceResponseInfo) f;
                values.put("devid", deviceResponseInfo.devid);
                // binduser is a boolean read back the same way, as getInt(...) == 1.
                values.put("binduser", deviceResponseInfo.binduser);
				values.put("msgCode", deviceResponseInfo.msgCode);
				values.put("msgdesc", deviceResponseInfo.msgdesc);
                ArrayList<AccessInfo> list = new ArrayList<>();
                try {
                    // access info is stored encrypted
                    if (deviceResponseInfo.push == null) {
                        // With no push list the stored plaintext is "0", which is not a JSON
                        // array, so on read parseAccessInfo logs the parse error and returns an
                        // empty list.
                        values.put("accessinfo", CryptoUtil.encrypt(PushUtils.pushKey, "0"));
                    } else{
                        // Copies the entries into a fresh ArrayList before serialising them to
                        // JSON.
                        for (int i = 0; i < deviceResponseInfo.push.size(); i++) {
                            list.add(deviceResponseInfo.push.get(i));
                        }
                        values.put("accessinfo", CryptoUtil.encrypt(PushUtils.pushKey, JsonParser2.toJsonString(list)));
                    }
					PushUtils.logDebug(TAG, "save accessinfo: " + list.size());
                } catch (Exception e) {
					PushUtils.logDebug(TAG, "save error:"+e.toString());
                }
                db.insert(deviceResponseTable, null, values);
            } else if (f instanceof HistoryMessage) {
                HistoryMessage historyMessage = (HistoryMessage) f;
                values.put("msgid", historyMessage.msgid);
                values.put("customer", historyMessage.customer);
                values.put("passthrough", historyMessage.passthrough);
                values.put("receivertime", historyMessage.receivertime);
                db.insert(historyMessageTable, null, values);
            }
        } catch (Exception e) {
			PushUtils.logError(TAG, "DBOperater save exception: " + e.toString());
        }
    }

	/**
	 * The key column depends on the type: appid for TokenParameter and AliveReportParameter, msgid
	 * for ArriveReportParameter and HistoryMessage, messageid for UnCallBackMessage, devid for
	 * DeviceResponseInfo. Every matching row goes, so duplicates are removed together.
	 */
	public void deleteByKey(T f, String key) {
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			if (f instanceof TokenParameter) {
				db.delete(tokenTable, "appid=?", new String[]{key});
			} else if (f instanceof ArriveReportParameter) {
				db.delete(unReportTable, "msgid=?", new String[]{key});
			} else if (f instanceof AliveReportParameter) {
				db.delete(aliveReportTable, "appid=?", new String[]{key});
			}  else if (f instanceof UnCallBackMessage) {
				db.delete(unCallBackTable, "messageid=?", new String[]{key});
			}  else if (f instanceof DeviceResponseInfo) {
				db.delete(deviceResponseTable, "devid=?", new String[]{key});
			}  else if (f instanceof HistoryMessage) {
				db.delete(historyMessageTable, "msgid=?", new String[]{key});
			}
		} catch (Exception e) {
			PushUtils.logError(TAG, "DBOperater: delete exception: " + e.toString());
		}
	}

	/**
	 * Only ArriveReportParameter is handled; for other types the call does nothing. whereClause is
	 * handed to SQLite as given, so values belong in whereArgs.
	 */
	public void deleteWhere(T f, String whereClause, String[] whereArgs) {
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			if (f instanceof ArriveReportParameter) {
				db.delete(unReportTable, whereClause, whereArgs);
			}
		} catch (Exception e) {
			PushUtils.logError(TAG, "DBOperater: delete exception: " + e.toString());
		}
	}

	/**
	 * Deletes HistoryMessage rows whose receivertime is strictly less than time; e.g. time 1000
	 * removes 999 and keeps 1000. Other types are ignored.
	 */
	public void deleteBeforeTime(T f, long time) {
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			if (f instanceof HistoryMessage) {
				db.delete(historyMessageTable,"receivertime<?", new String[]{String.valueOf(time)});
			}
		} catch (Exception e) {
			PushUtils.logError(TAG, "DBOperater: deleteBeforeTime exception: " + e.toString());
		}
	}

	public void deleteAll(T f) {
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// The empty where clause makes SQLiteDatabase.delete remove every row of the chosen
			// table. For a type outside the six, the table name passed is null.
			db.delete(f instanceof TokenParameter ? tokenTable : f instanceof ArriveReportParameter ? unReportTable : f instanceof AliveReportParameter ? aliveReportTable : f instanceof UnCallBackMessage ? unCallBackTable : f instanceof DeviceResponseInfo ? deviceResponseTable : f instanceof HistoryMessage ? historyMessageTable : null, "", null);
		} catch (Exception e) {
			PushUtils.logError(TAG, "DBOperater: deleteAll exception: " + e.toString());
		}
	}

	/**
	 * The key is matched against appid, userid, devid or msgid depending on the type.
	 * ArriveReportParameter is not handled and gives null, as does no match or any error.
	 */
	public T findById(T f, String appid) {
		// Opened outside the try, so an exception from getReadableDatabase reaches the caller
		// instead of producing null.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			if (f instanceof TokenParameter) {
				// The columns array holds one comma-joined string; the query builder puts it in
				// the SELECT list as is, so it still selects all twelve columns.
				cursor = db.query(tokenTable, new String[]{"appid,version,devid,mi,gt,brand,imei,mac,appver,devtmodel,osver,pn"}, "appid=?", new String[]{appid}, null, null, null);
				TokenParameter tp = null;
				// The loop overwrites tp on each row, so with several rows for the same appid the
				// last one the cursor returns is kept; this query sets no order.
				while (cursor.moveToNext()) {
					tp = new TokenParameter(cursor.getString(cursor.getColumnIndex("appid")), cursor.getInt(cursor.getColumnIndex("version")), cursor.getString(cursor.getColumnIndex("devid")), cursor.getString(cursor.getColumnIndex("mi")), cursor.getString(cursor.getColumnIndex("gt")), cursor.getString(cursor.getColumnIndex("brand")), cursor.getString(cursor.getColumnIndex("imei")), cursor.getString(cursor.getColumnIndex("mac")), cursor.getString(cursor.getColumnIndex("appver")), cursor.getString(cursor.getColumnIndex("devtmodel")), cursor.getString(cursor.getColumnIndex("osver")), cursor.getString(cursor.getColumnIndex("pn")));
				}
				return (T) tp;
			} else if (f instanceof AliveReportParameter) {
				// Because of "time DESC", the row kept by the overwrite loop is the one that sorts
				// last, the smallest time value.
				cursor = db.query(aliveReportTable, new String[]{"appid,version,devid,userid,time"}, "appid=?", new String[]{appid}, null, null, "time DESC");
				AliveReportParameter arp = null;
				while (cursor.moveToNext()) {
					arp = new AliveReportParameter(cursor.getString(cursor.getColumnIndex("appid")), cursor.getInt(cursor.getColumnIndex("version")), cursor.getString(cursor.getColumnIndex("devid")), cursor.getString(cursor.getColumnIndex("userid")), cursor.getString(cursor.getColumnIndex("time")));
				}
				return (T) arp;
			} else if (f instanceof UnCallBackMessage) {
				// UnCallBackMessage is looked up by userid, while deleteByKey removes it by
				// messageid. Ordering by the same userid that is filtered on leaves rows in no set
				// order, and only the last is returned. The fifth constructor argument is always
				// null here.
				cursor = db.query(unCallBackTable, new String[]{"userid,messageid,messagecontent,messagetype,passthrough,messagetitle,messagedesc"}, "userid=?", new String[]{appid}, null, null, "userid");
				UnCallBackMessage ucmsg = null;
				while (cursor.moveToNext()) {
					ucmsg = new UnCallBackMessage(cursor.getString(cursor.getColumnIndex("userid")), cursor.getString(cursor.getColumnIndex("messageid")), cursor.getString(cursor.getColumnIndex("messagecontent")), cursor.getInt(cursor.getColumnIndex("messagetype")) == 1 ? Push.MessageType.Notify : Push.MessageType.PassThrough, null, cursor.getInt(cursor.getColumnIndex("passthrough")) == 1, cursor.getString(cursor.getColumnIndex("messagetitle")), cursor.getString(cursor.getColumnIndex("messagedesc")));
				}
				return (T) ucmsg;
			} else if (f instanceof DeviceResponseInfo) {
				cursor = db.query(deviceResponseTable, new String[]{"devid,msgCode,msgdesc,accessinfo,binduser"}, "devid=?", new String[]{appid}, null, null, "devid");
				DeviceResponseInfo deviceResponseInfo = null;
				while (cursor.moveToNext()) {
					ArrayList<AccessInfo> infos = new ArrayList<>();
					try {
						// If decrypting or reading accessinfo throws, the row is skipped with
						// continue. An earlier row, if any, is then the one returned; queryAll
						// instead keeps such a row with an empty list.
						String jsonByte = CryptoUtil.decrypt(PushUtils.pushKey, cursor.getString(cursor.getColumnIndex("accessinfo")));
						infos = parseAccessInfo(jsonByte);
						PushUtils.logDebug(TAG, "query accessinfo: " + infos.size());
					} catch (Exception e) {
						PushUtils.logDebug(TAG, "query error:" + e.toString());
						continue;
					}
					deviceResponseInfo = new DeviceResponseInfo(cursor.getInt(cursor.getColumnIndex("msgCode")),cursor.getString(cursor.getColumnIndex("msgdesc")),cursor.getString(cursor.getColumnIndex("devid")), cursor.getInt(cursor.getColumnIndex("binduser")) == 1, infos);
				}
				return (T) deviceResponseInfo;
			} else if (f instanceof HistoryMessage) {
				cursor = db.query(historyMessageTable, new String[]{"msgid,customer,passthrough,receivertime"}, "msgid=?", new String[]{appid}, null, null, "msgid");
				HistoryMessage historyMessage = null;
				while (cursor.moveToNext()) {
					historyMessage = new HistoryMessage(cursor.getString(cursor.getColumnIndex("msgid")),cursor.getString(cursor.getColumnIndex("customer")), cursor.getInt(cursor.getColumnIndex("passthrough")) == 1, cursor.getLong(cursor.getColumnIndex("receivertime")));
				}
				return (T) historyMessage;
			}
		} catch (Exception e) {
			// query failed; fall through and return null
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Reached for ArriveReportParameter, for an unknown type and after any exception in the
		// query.
		return null;
	}

	/**
	 * Expects a JSON array of objects with string fields type, accessid and accesskey. Note the
	 * constructor takes them as (type, accessKey, accessId). Any error is logged and returns what
	 * was parsed so far: a bad third element gives a list of the first two, and non-array input
	 * such as "0" gives an empty list.
	 */
	private ArrayList<DeviceResponseInfo.AccessInfo> parseAccessInfo(String jsonString){
		ArrayList<AccessInfo> infos = new ArrayList<>();
		try {
			JSONArray jsonArray = new JSONArray(jsonString);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				String type = jsonObject.getString("type");
				String accessId = jsonObject.getString("accessid");
				String accessKey = jsonObject.getString("accesskey");
				infos.add(new AccessInfo(type, accessKey, accessId));
			}
		}catch (Exception e){
			PushUtils.logError(TAG,"string to accessinfo exception: " + e.toString());
		}
		return infos;
	}

    /**
     * Returns one bean per row in the query's order, an empty list for an empty table, and null on
     * an exception or for a type outside the six. As in findById, getReadableDatabase is called
     * before the try.
     */
    public List<T> queryAll(T f) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            if (f instanceof TokenParameter) {
                cursor = db.query(tokenTable, new String[]{"appid,version,devid,mi,gt,brand,imei,mac,appver,devtmodel,osver,pn"}, null, null, null, null, "appid");
                List<T> tpl = new ArrayList<T>();
                TokenParameter tp = null;
                while (cursor.moveToNext()) {
                    tp = new TokenParameter(cursor.getString(cursor.getColumnIndex("appid")), cursor.getInt(cursor.getColumnIndex("version")), cursor.getString(cursor.getColumnIndex("devid")), cursor.getString(cursor.getColumnIndex("mi")), cursor.getString(cursor.getColumnIndex("gt")), cursor.getString(cursor.getColumnIndex("brand")), cursor.getString(cursor.getColumnIndex("imei")), cursor.getString(cursor.getColumnIndex("mac")), cursor.getString(cursor.getColumnIndex("appver")), cursor.getString(cursor.getColumnIndex("devtmodel")), cursor.getString(cursor.getColumnIndex("osver")), cursor.getString(cursor.getColumnIndex("pn")));
                    tpl.add((T) tp);
                }
                return tpl;
            } else if (f instanceof ArriveReportParameter) {
                cursor = db.query(unReportTable, new String[]{"msgid,data"}, null, null, null, null, "msgid");
                List<T> arpl = new ArrayList<T>();
                ArriveReportParameter arp = null;
                while (cursor.moveToNext()) {
                    // Rebuilds each report from its stored JSON; rows whose data parses to null,
                    // such as a failed parse, are dropped from the list rather than added as
                    // nulls.
                    arp = JsonParser2.fromJson(cursor.getString(cursor.getColumnIndex("data")), ArriveReportParameter.class);
                    if (arp != null) {
                        arpl.add((T) arp);
                    }
                }
                return arpl;
            } else if (f instanceof AliveReportParameter) {
                // Newest first by the stored time, unlike findById, which keeps the last row of
                // the same ordering.
                cursor = db.query(aliveReportTable, new String[]{"appid,version,devid,userid,time"}, null, null, null, null, "time DESC");
                List<T> arpl = new ArrayList<T>();
                AliveReportParameter arp = null;
                while (cursor.moveToNext()) {
                    arp = new AliveReportParameter(cursor.getString(cursor.getColumnIndex("appid")), cursor.getInt(cursor.getColumnIndex("version")), cursor.getString(cursor.getColumnIndex("devid")), cursor.getString(cursor.getColumnIndex("userid")), cursor.getString(cursor.getColumnIndex("time")));
                    arpl.add((T) arp);
                }
                return arpl;
            } else if (f instanceof UnCallBackMessage) {
                cursor = db.query(unCallBackTable, new String[]{"userid,messageid,messagecontent,messagetype,passthrough,messagetitle,messagedesc"}, null, null, null, null, "userid");
                List<T> ucmsgl = new ArrayList<T>();
                UnCallBackMessage ucmsg = null;
                while (cursor.moveToNext()) {
                    ucmsg = new UnCallBackMessage(cursor.getString(cursor.getColumnIndex("userid")), cursor.getString(cursor.getColumnIndex("messageid")), cursor.getString(cursor.getColumnIndex("messagecontent")), cursor.getInt(cursor.getColumnIndex("messagetype")) == 1 ? Push.MessageType.Notify : Push.MessageType.PassThrough, null, cursor.getInt(cursor.getColumnIndex("passthrough")) == 1, cursor.getString(cursor.getColumnIndex("messagetitle")), cursor.getString(cursor.getColumnIndex("messagedesc")));
                    ucmsgl.add((T) ucmsg);
                }
                return ucmsgl;
            } else if (f instanceof DeviceResponseInfo) {
                cursor = db.query(deviceResponseTable, new String[]{"devid,msgCode,msgdesc,accessinfo,binduser"}, null, null, null, null, "devid");
                List<T> deviceResponseInfos = new ArrayList<>();
                DeviceResponseInfo deviceResponseInfo = null;
                while (cursor.moveToNext()) {
                    ArrayList<AccessInfo> ali = new ArrayList<>();
                    try {
                        // A decrypt failure is logged, and the row is still added with an empty
                        // access list.
                        String jsonByte = CryptoUtil.decrypt(PushUtils.pushKey, cursor.getString(cursor.getColumnIndex("accessinfo")));
						ali = parseAccessInfo(jsonByte);
                    } catch (Exception e) {
						PushUtils.logDebug(TAG, "query error:" + e.toString());
                    }
                    deviceResponseInfo = new DeviceResponseInfo(cursor.getInt(cursor.getColumnIndex("msgCode")),cursor.getString(cursor.getColumnIndex("msgdesc")),cursor.getString(cursor.getColumnIndex("devid")), cursor.getInt(cursor.getColumnIndex("binduser")) == 1, ali);
                    deviceResponseInfos.add((T) deviceResponseInfo);
                }
                return deviceResponseInfos;
            } else if (f instanceof HistoryMessage) {
                cursor = db.query(historyMessageTable, new String[]{"msgid,customer,passthrough,receivertime"}, null, null, null, null, "msgid");
                List<T> historyMessages = new ArrayList<>();
                HistoryMessage historyMessage = null;
                while (cursor.moveToNext()) {
                    historyMessage = new HistoryMessage(cursor.getString(cursor.getColumnIndex("msgid")),cursor.getString(cursor.getColumnIndex("customer")), cursor.getInt(cursor.getColumnIndex("passthrough")) == 1, cursor.getLong(cursor.getColumnIndex("receivertime")));
                    historyMessages.add((T) historyMessage);
                }
                return historyMessages;
            }
        } catch (Exception e) {
			PushUtils.logError(TAG, "getCount getAllData error:" + e.toString());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

	/**
	 * The table comes from the same type mapping as deleteAll. For an unmatched type tableName
	 * stays null and the SQL names a table called null.
	 */
	public int getCount(T f) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		int count = 0;
		String tableName = null;
		if (f instanceof TokenParameter) {
			tableName = tokenTable;
		} else if (f instanceof ArriveReportParameter) {
			tableName = unReportTable;
		} else if (f instanceof AliveReportParameter) {
			tableName = aliveReportTable;
		} else if (f instanceof UnCallBackMessage) {
			tableName = unCallBackTable;
		} else if (f instanceof DeviceResponseInfo) {
			tableName = deviceResponseTable;
		} else if (f instanceof HistoryMessage) {
			tableName = historyMessageTable;
		}
		PushUtils.logDebug(TAG, "getCount tableName: " + tableName);
		try {
			// Any failure to run the query returns 0 straight away, so 0 can mean an empty table
			// or an error.
			cursor = db.rawQuery("select count(*) from " + tableName, null);
		} catch (Exception e) {
			PushUtils.logError(TAG, "getCount error:" + e.toString());
			return 0;
		}
		try {
			// count stays 0 if the row cannot be read; the cursor is closed either way in finally.
			cursor.moveToFirst();
			count = cursor.getInt(0);
		} catch (Exception e) {
			PushUtils.logError(TAG, "getCount moveToFirst error:" + e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return count;
	}
}
