/*
 * Floor holding an ItemTodoBean, which FloorNewMapping picks for "task_todo".
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.ItemTodoBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class ItemFloorTodo extends Floor<ItemTodoBean> {
    public ItemFloorTodo() {
        super();
    }
}
