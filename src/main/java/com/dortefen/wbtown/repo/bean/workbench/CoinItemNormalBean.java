/*
 * Fixes CoinItemBaseBean's type argument to CoinItemNormal; adds no members.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemNormalBean extends CoinItemBaseBean<CoinItemNormal> {
}
