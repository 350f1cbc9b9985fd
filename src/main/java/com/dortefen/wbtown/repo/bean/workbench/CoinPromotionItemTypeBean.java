/*
 * Fixes CoinItemBaseBean's type argument to CoinPromotionItemBean; adds no members.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinPromotionItemTypeBean extends CoinItemBaseBean<CoinPromotionItemBean> {
}
