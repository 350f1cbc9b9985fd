/*
 * Fixes CoinItemBaseBean's type argument to SpaceLineBean; adds no members.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemSpaceBean extends CoinItemBaseBean<SpaceLineBean> {
}
