/*
 * Fixes CoinItemBaseBean's type argument to CoinItemBean; adds no members.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemTypeBean extends CoinItemBaseBean<CoinItemBean> {
}
