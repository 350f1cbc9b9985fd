package com.dortefen.lib.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dortefen.commons.log.Logger2;

public class PageTransferManager {
    public static final String TAG = "PageTransferManager";

    public static final String KEY_GET_JUMP_INTENT="getJumpIntentByProtocol";
    public static final String KEY_PROTOCOL = "protocol";
    public static final String KEY_VALUE="value";
    public static final String KEY_TRADELINE="tradeline";
    public static final String KEY_PAGETYPE="pagetype";
    public static final String KEY_TAB="tab";
    public static final String KEY_FROM_ACTIVITY_NAME="from_activity_name";
    
    //是否结束掉当前页面
    public static final String KEY_JUMP_IS_FINISH = "jump_is_finish";
    public static final String KEY_JUMP_IS_FOR_RESULT = "jump_is_for_result";

    public static final String KEY_INTENT_REQUEST_CODE = "intent_request_code";
    
    public static final String KEY_IS_AUTO_FINISH="isAutoFinish";

    /**
     * Held statically, so the last registered factory serves every caller in the process.
     */
    private static IntentFactory transferHandler;

    public static void registerTrasferHandler(IntentFactory handler) {
        transferHandler = handler;
    }

    public static boolean jump(Context context, Uri jumpUri){
    	return jumpUri ==null? false:jump(context, jumpUri.toString());
    }
    public static boolean jump(Context context,String params,int... flags){
        if (context == null) return false;
        Intent intent = resolveIntent(context, params);
        if (intent == null) return false;
        // Flags are added as given; a caller holding a non-Activity context can pass
        // Intent.FLAG_ACTIVITY_NEW_TASK here.
        if(flags!=null && flags.length >0){
            for(int flag:flags){
            	intent.addFlags(flag);
            }
        }
        return startActivity(context, intent);

    }
    private static boolean jumpWithRequest(Context context,TransferRequest request,int... flags){
        if(request==null)return false;
        return jump(context, request.toProtocol(),flags);
    }
    @Deprecated
    public static boolean jump(Context context, String lrcreate,
            String params) {
        TransferRequest jumpEntity = new TransferRequest();
        jumpEntity.setAction("pagetrans");
        jumpEntity.setTradeline(lrcreate);
        jumpEntity.setContent(params);
        return jumpWithRequest(context,jumpEntity);
    }
    /**
     * 通过协议获取跳转intent
     * @param context
     * @param jumpUri
     * @return
     */
    public static Intent getJumpIntentByProtocol(Context context,Uri jumpUri){
        return jumpUri ==null? null:resolveIntent(context, jumpUri.toString());
    }
    
    private static Intent resolveIntent(Context context,String params){
    	final long start = System.nanoTime();
    	if(TextUtils.isEmpty(params))return null;
        Logger2.debug(TAG,"jump protocol:" + params);
        Intent intent = null;
        final JumpEntity jumpEntity = JumpUriParser.parse(params);
        if (jumpEntity == null) {
            return  null;
        }
        // The factory is consulted only when the entity has an empty mark, so any non-empty ABMark
        // value leaves the intent null and the jump returns false.
        if (transferHandler != null && TextUtils.isEmpty(jumpEntity.getMark())) {
            intent = transferHandler.createIntent(context, jumpEntity);
        }
        if(intent !=null){
            if(context instanceof Activity){
                // Only the caller's class name is added here; any other extras come from the
                // factory.
                intent.putExtra(KEY_FROM_ACTIVITY_NAME, ((Activity)context).getClass().getName());
            }
        }    
        final long end = System.nanoTime();
        // The logged figure is elapsed nanoseconds from entry, measured only on the path that
        // reaches this line.
        Logger2.debug(TAG, "get intent cost time:" + (end -start));
        return intent;
    }
    @Deprecated
    public static Intent getJumpIntentByProtocol(Context context, String reqCode,
            String params) {
        TransferRequest jumpEntity = new TransferRequest();
        jumpEntity.setAction("pagetrans");
        jumpEntity.setTradeline(reqCode);
        jumpEntity.setContent(params);
        return resolveIntent(context, jumpEntity.toProtocol());
    }

    public static Uri getCompleteProtocol(Bundle extra){
        // Other fields keep their defaults, so the URI carries isfinish=false, needLogin=1 and
        // request_code=-1. The protocol extra is used as params.
        return extra==null?null:new JumpEntity().setTradeline(extra.getString(KEY_TRADELINE)).setPagetype(extra.getString(KEY_PAGETYPE))
        .setParams(extra.getString(KEY_PROTOCOL)).toJumpUri();
    }
    public static boolean startActivity(Context context ,Intent intent) {
        if(intent==null)return false;
        // Finishing and for-result starts apply only to an Activity context. Other contexts get a
        // plain start, and the request code defaults to 0 when the extra is absent.
        boolean finishCurrentContextPage =intent.getBooleanExtra(KEY_JUMP_IS_FINISH,false); 
        boolean isStartForResult=intent.getBooleanExtra(KEY_JUMP_IS_FOR_RESULT,false);
        if(context instanceof Activity){
            Activity activity = (Activity) context;
            if(isStartForResult){
                int requestCode=intent.getIntExtra(KEY_INTENT_REQUEST_CODE,0);
                activity.startActivityForResult(intent, requestCode);
            }else{
                activity.startActivity(intent);
            }
            if (finishCurrentContextPage) {
                activity.finish();
            }
        }else{
            context.startActivity(intent);
        }
        return true;
    }
    public static boolean defaultStartActivity(Context context ,Intent url,String classname,boolean needFinish) {
        if(url==null)return false;
        context.startActivity(url);
        // Needs an Activity context when needFinish is true, since the cast fails for any other
        // Context.
        if(needFinish){
           ((Activity)context).finish();
        }
        return true;
    }
}
