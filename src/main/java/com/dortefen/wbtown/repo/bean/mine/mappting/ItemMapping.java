/*
 * Maps a floor style string to the bean class that holds that floor's items.
 */
package com.dortefen.wbtown.repo.bean.mine.mappting;

import com.dortefen.wbtown.repo.bean.mine.item.PersonalGapBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalListingBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalUserInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;

public class ItemMapping {

    /**
     * Matching ignores case, so "Gap" and "GAP" both give PersonalGapBean. A null style or any
     * style not listed falls through every branch and returns null.
     */
    public static Class findFloorItemClasByStyle(String style) {
        if ("gap".equalsIgnoreCase(style)) {
            return PersonalGapBean.class;
        } else if ("listing".equalsIgnoreCase(style)) {
            return PersonalListingBean.class;
        } else if ("iconlist".equalsIgnoreCase(style)) {
            return NavigationBean.class;
        } else if ("userinfo".equalsIgnoreCase(style)) {
            return PersonalUserInfoBean.class;
        } else {
            return null;
        }
    }

}
