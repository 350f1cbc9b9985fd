/*
 * Picks the Floor subclass for the task and message styles, which FloorJsonSerializer needs when
 * it writes a WorkbenchTabsBean's floors. It covers task rows, titles, load-more and spacing
 * floors. It also covers message templates: daily, image, no-image, share, notice and no-more.
 * Matching is exact on the strings defined in Floor, and anything unmatched returns null.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.mapping;

import com.dortefen.wbtown.home.message.MsgDailyFloor;
import com.dortefen.wbtown.home.message.MsgImgFloor;
import com.dortefen.wbtown.home.message.MsgNoImgFloor;
import com.dortefen.wbtown.home.message.NoticeFloor;
import com.dortefen.wbtown.home.message.ShareFloor;
import com.dortefen.wbtown.home.message.NoMoreFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorDouble;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorMore;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorPublish;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorShare;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorTodo;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ShareItemFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ShareItemLockFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.SpaceLineFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.TitleFloor;

public class FloorNewMapping {

    public static Class findFloorItemClasByStyle(String floorStyle) {

        // Both "weather" and "topnews" map to ShareItemFloor here, whereas FloorMapping gives
        // WeatherFloor and TopNewsFloor. The payload type written for these styles therefore
        // depends on which mapping is consulted.
        if (Floor.FLOOR_STYLE_WEATHER.equals(floorStyle)) {
            return ShareItemFloor.class;
        } else if (Floor.FLOOR_STYLE_TOPNEWS.equals(floorStyle)) {
            return ShareItemFloor.class;
        } else if (Floor.FLOOR_STYLE_SPACE.equals(floorStyle)) {
            return SpaceLineFloor.class;
        }else if (Floor.FLOOR_STYLE_SHARE_LOCK_DATA.equals(floorStyle)) {
            return ShareItemLockFloor.class;
        } else if (Floor.FLOOR_STYLE_BIG_TITLE_DATA.equals(floorStyle)) {
            return TitleFloor.class;
        } else if (Floor.FLOOR_STYLE_MORE_DATA.equals(floorStyle)) {
            return ItemFloorMore.class;
        } else if (Floor.FLOOR_STYLE_TODO_DATA.equals(floorStyle)) {
            return ItemFloorTodo.class;
        } else if (Floor.FLOOR_STYLE_PUBLISH_DATA2.equals(floorStyle)) {
            return ItemFloorPublish.class;
        } else if (Floor.FLOOR_STYLE_SHARE_DATA2.equals(floorStyle)) {
            return ItemFloorShare.class;
        } else if (Floor.FLOOR_STYLE_DOUBLE_DATA.equals(floorStyle)) {
            return ItemFloorDouble.class;
        } else if (Floor.FLOOR_TYPE_MSG_DAILY.equals(floorStyle)) {
            return MsgDailyFloor.class;
        } else if (Floor.FLOOR_TYPE_MSG_IMG.equals(floorStyle)) {
            return MsgImgFloor.class;
        } else if (Floor.FLOOR_TYPE_MSG_NO_IMG.equals(floorStyle)) {
            return MsgNoImgFloor.class;
        }else if (Floor.FLOOR_TYPE_MSG_SHARE.equals(floorStyle)) {
            return ShareFloor.class;
        }else if (Floor.FLOOR_TYPE_MSG_NOTICE.equals(floorStyle)) {
            return NoticeFloor.class;
        }else if (Floor.FLOOR_TYPE_NO_MORE.equals(floorStyle)) {
            return NoMoreFloor.class;
        }

        // Unknown styles return null, including panel styles such as "navigation" or "post", and
        // FloorJsonSerializer drops those floors.
        return null;
    }

}
