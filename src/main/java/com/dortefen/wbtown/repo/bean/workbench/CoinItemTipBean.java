/*
 * Fixes CoinItemBaseBean's type argument to CoinItemTip; adds no members.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemTipBean extends CoinItemBaseBean<CoinItemTip> {

}
