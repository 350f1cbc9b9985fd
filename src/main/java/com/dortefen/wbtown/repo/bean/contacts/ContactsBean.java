/*
 * Holds a result made of code, result and info-text strings, plus a file name, an MD5 string and a
 * contacts array. The contacts stay an org.json JSONArray rather than typed objects, so readers
 * must pull each entry out by index and convert it themselves.
 */
package com.dortefen.wbtown.repo.bean.contacts;

import org.json.JSONArray;

public class ContactsBean {

    private String infocode;
    private String result;
    private String infotext;
    private String lFileName;
    private String lMd5;
    private JSONArray lContacts;

    public String getInfocode() {
        return infocode;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getInfotext() {
        return infotext;
    }

    public void setInfotext(String infotext) {
        this.infotext = infotext;
    }

    public String getlFileName() {
        return lFileName;
    }

    public void setlFileName(String lFileName) {
        this.lFileName = lFileName;
    }

    public String getlMd5() {
        return lMd5;
    }

    public void setlMd5(String lMd5) {
        this.lMd5 = lMd5;
    }

    /**
     * Returns the stored array itself, so edits made through it change this bean.
     */
    public JSONArray getlContacts() {
        return lContacts;
    }

    public void setlContacts(JSONArray lContacts) {
        this.lContacts = lContacts;
    }
}
