/*
 * Fixes CoinItemBaseBean's type argument to CoinItemFinishNoData; adds no members.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemFinishNoDataBean extends CoinItemBaseBean<CoinItemFinishNoData> {
}
