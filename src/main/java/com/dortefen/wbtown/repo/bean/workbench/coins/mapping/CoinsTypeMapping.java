/*
 * Maps a coin item type string from server data to the bean class that holds that item, so a
 * caller can choose the class before parsing. Matching is exact and case-sensitive, and any
 * unlisted string, or null, yields null.
 */
package com.dortefen.wbtown.repo.bean.workbench.coins.mapping;

import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishNoDataBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishTaskBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishTitleBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemGrabBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemGrabedBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemNoDataBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemNormalBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemSpaceBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemTipBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemTypeBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinPromotionItemTypeBean;

public class CoinsTypeMapping {

    /**
     * The string constants sit on the left of equals, so a null type never throws and simply falls
     * through every branch. Each of the eleven keys maps to its own class. For example,
     * "ad_grabed" gives CoinItemGrabedBean while "ad_grab" gives CoinItemGrabBean.
     */
    public static Class findCoinItemClasByStyle(String type){

        if ("gold_common".equals(type)) {
            return CoinItemTypeBean.class;
        } else if ("gold_progress".equals(type)) {
            return CoinPromotionItemTypeBean.class;
        }else if ("common_space".equals(type)){
            return CoinItemSpaceBean.class;
        }else if ("ad_tip".equals(type)){
            return CoinItemTipBean.class;
        }else if ("ad_grab".equals(type)){
            return CoinItemGrabBean.class;
        }else if ("ad_grabed".equals(type)){
            return CoinItemGrabedBean.class;
        }else if ("ad_normal".equals(type)){
            return CoinItemNormalBean.class;
        }else if ("ad_finish_title".equals(type)){
            return CoinItemFinishTitleBean.class;
        }else if ("ad_finish_task".equals(type)){
            return CoinItemFinishTaskBean.class;
        }else if ("ad_finish_no_data".equals(type)){
            return CoinItemFinishNoDataBean.class;
        }else if ("ad_no_data".equals(type)){
            return CoinItemNoDataBean.class;
        }

        // Callers must treat null as an unknown type. A differently cased key such as
        // "Gold_Common" also ends up here.
        return null;
    }
}
