/*
 * Fixes CoinItemBaseBean's type argument to CoinItemNoDataTask; adds no members.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemNoDataBean extends CoinItemBaseBean<CoinItemNoDataTask> {
}
