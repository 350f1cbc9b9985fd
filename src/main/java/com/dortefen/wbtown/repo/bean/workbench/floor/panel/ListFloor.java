/*
 * Floor whose data is itself a list of nested floors.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

import java.util.List;

public class ListFloor extends Floor<List<Floor>> {


}
