/*
 * Fixes CoinItemBaseBean's type argument to CoinItemFinishTask; adds no members.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemFinishTaskBean extends CoinItemBaseBean<CoinItemFinishTask> {

}
