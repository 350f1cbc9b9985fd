/*
 * Fixes CoinItemBaseBean's type argument to CoinItemGrabed; adds no members.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemGrabedBean extends CoinItemBaseBean<CoinItemGrabed> {
}
