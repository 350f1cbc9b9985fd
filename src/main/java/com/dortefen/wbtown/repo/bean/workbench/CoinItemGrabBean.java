/*
 * Fixes CoinItemBaseBean's type argument to CoinItemGrab; adds no members.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemGrabBean extends CoinItemBaseBean<CoinItemGrab> {
}
