/*
 * Picks the Floor subclass for a panel style string. PanelJsonDeserializer and PanelJsonSerializer
 * both use it, so a floor is read and written with the same concrete type. Nine styles are
 * recognised. The task and message styles are handled by FloorNewMapping instead.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.mapping;

import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.list.SupplementFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.list.TZInfoItemFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.NavigationFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.OperationFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.PostProgressFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ShareProgressFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.SpaceLineFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.TopNewsFloor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.WeatherFloor;

public class FloorMapping {

    /**
     * The constant-first equals makes a null style safe, and a null style matches nothing. For
     * example, "weather" returns WeatherFloor and "tzinfolist" returns TZInfoItemFloor.
     */
    public static Class findFloorItemClasByStyle(String floorStyle) {
        if (Floor.FLOOR_STYLE_NAVIGATION.equals(floorStyle)) {
            return NavigationFloor.class;
        } else if (Floor.FLOOR_STYLE_OPERATION.equals(floorStyle)) {
            return OperationFloor.class;
        } else if (Floor.FLOOR_STYLE_POST.equals(floorStyle)) {
            return PostProgressFloor.class;
        } else if (Floor.FLOOR_STYLE_SHARE.equals(floorStyle)) {
            return ShareProgressFloor.class;
        }else if (Floor.FLOOR_STYLE_SPACE.equals(floorStyle)){
            return SpaceLineFloor.class;
        } else if (Floor.FLOOR_STYLE_WEATHER.equals(floorStyle)) {
            return WeatherFloor.class;
        } else if (Floor.FLOOR_STYLE_TOPNEWS.equals(floorStyle)) {
            return TopNewsFloor.class;
        } else if (Floor.FLOOR_STYLE_LIST.equals(floorStyle)) {
            return TZInfoItemFloor.class;
        } else if (Floor.FLOOR_STYLE_SUPPLEMENT.equals(floorStyle)) {
            return SupplementFloor.class;
        }
        // Null means the style is unknown here, and both panel codecs skip such floors instead of
        // failing.
        return null;
    }
}
