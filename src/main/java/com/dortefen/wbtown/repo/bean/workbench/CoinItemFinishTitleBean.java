/*
 * Fixes CoinItemBaseBean's type argument to CoinItemFinishTitle; adds no members.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemFinishTitleBean extends CoinItemBaseBean<CoinItemFinishTitle> {
}
