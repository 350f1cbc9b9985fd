package com.dortefen.lib.transfer;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

public class JumpEntity implements Serializable{
    private String tradeline,pagetype,params,tab,mark;
    private boolean isFinish,isForResult;
    private boolean isLogin=true;
    /**
     * The value -1 means not started for result; isLogin starts true, so login is required unless
     * cleared.
     */
    private int requestCode=-1;
    /**
     * 协议中的tradeline
     * @param tradeline
     * @return
     */
    public JumpEntity setTradeline(String tradeline){
        this.tradeline=tradeline;
        return this;
    }
    /**
     * 协议中的pagetype
     * @param type
     * @return
     */
    public JumpEntity setPagetype(String type){
        pagetype=type;
        return this;
    }
    /**
     * 协议中的params
     * @param type
     * @return
     */
    public JumpEntity setParams(String type){
        params =type;
        return this;
    }

    public JumpEntity setFinish(boolean isfinish){
        this.isFinish=isfinish;
        return this;
    }
    /***
     * 设置为startActivityForResult
     * @param requestCode
     * @return
     */
    public JumpEntity setForResult(int requestCode){
        // Negative codes are ignored and leave earlier state as is. So setForResult(-1) never
        // turns an earlier for-result request back off.
        if(requestCode > -1) {
            this.requestCode = requestCode;
            isForResult = true;
        }
        return this;
    }

    public JumpEntity setLogin(boolean isLogin){
        this.isLogin=isLogin;
        return this;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public JumpEntity setMark(String mark){
        this.mark=mark;
        return this;
    }

    public String getTradeline(){
        return tradeline;
    }

    public String getPagetype(){
        return pagetype;
    }

    public String getParams(){
        return params;
    }

    public boolean isFinish(){
        return isFinish;
    }

    public boolean isLogin(){
        return isLogin;
    }

    public String getMark(){
        return mark;
    }
    /**
     * 当前是不是 startActivityForResult
     * @return
     */
    public boolean isForResult(){
        return isForResult;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Uri toJumpUri(){
        // Null tradeline or pagetype is concatenated as the text null. isfinish is written as true
        // or false, which is the form parseUri accepts.
        Uri.Builder builder=new Uri.Builder().scheme(JumpUriParser.SCHEME_WBTOWN).authority(JumpUriParser.AUTHORITY_JUMP)
        .path(tradeline+"/"+pagetype).appendQueryParameter(JumpUriParser.PARAM_IS_FINISH, String.valueOf(isFinish));
        if(isLogin){
            builder.appendQueryParameter(JumpUriParser.PARAM_NEED_LOGIN, JumpUriParser.VALUE_TRUE);
        }else{
            builder.appendQueryParameter(JumpUriParser.PARAM_NEED_LOGIN, JumpUriParser.VALUE_FALSE);
        }
        if(isForResult){
            builder.appendQueryParameter(JumpUriParser.PARAM_IS_FOR_RESULT, JumpUriParser.VALUE_TRUE);
        }else{
            builder.appendQueryParameter(JumpUriParser.PARAM_IS_FOR_RESULT, JumpUriParser.VALUE_FALSE);
        }
        // Always written, even -1; parseUri takes only digit strings, so -1 reads back as not for
        // result.
        builder.appendQueryParameter(JumpUriParser.PARAM_REQUEST_CODE, requestCode+"");

        // Params, tab and mark are added only when non-empty, so parsing gives null for missing
        // ones.
        if(!TextUtils.isEmpty(params)){
            builder.appendQueryParameter(JumpUriParser.PARAM_PARAMS, params);
        }
        if(!TextUtils.isEmpty(tab)){
            builder.appendQueryParameter(JumpUriParser.PARAM_TAB,tab);
        }
        if(!TextUtils.isEmpty(mark)){
            builder.appendQueryParameter(JumpUriParser.PARAM_MARK,mark);
        }
        return builder.build();
    }
}
