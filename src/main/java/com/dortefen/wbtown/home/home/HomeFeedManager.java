/*
 * Turns server floors into the rows of a RecyclerView feed and routes row clicks to a share or a
 * page jump. The constructor builds one SugarAdapter over the items list and wires each clickable
 * holder's delegate to listenClickAction. setData later refills that same list and notifies the
 * adapter. listenClickAction sends share-protocol actions to ShareUtil; it sends all other actions
 * to PageTransferManager, after one level-task rewrite. State shared across calls is the items
 * list, the eventId from the last setData, and the Ns bean's challenge flag, which setData copies
 * from the old list into the new one before clearing it.
 */
package com.dortefen.wbtown.home.home;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.components.share.ShareUtil;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.sugaradapter.SugarAdapter;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.home.home.holder.DividerHolder;
import com.dortefen.wbtown.home.home.holder.FootLineHolder;
import com.dortefen.wbtown.home.home.holder.NsHolder;
import com.dortefen.wbtown.home.home.holder.RecommendTitleHolder;
import com.dortefen.wbtown.home.home.holder.ShareRecommendHolder;
import com.dortefen.wbtown.home.home.holder.TaskCommonHolder;
import com.dortefen.wbtown.home.home.holder.TaskFinishHolder;
import com.dortefen.wbtown.home.home.holder.TimerFinishHolder;
import com.dortefen.wbtown.home.home.holder.TipHolder;
import com.dortefen.wbtown.home.home.holder.TitleHolder;
import com.dortefen.wbtown.home.home.holder.UserInfoHolder;
import com.dortefen.wbtown.repo.bean.home.ItemFootLineBean;
import com.dortefen.wbtown.repo.bean.home.ItemNsBean;
import com.dortefen.wbtown.repo.bean.home.ItemRecommendTitleBean;
import com.dortefen.wbtown.repo.bean.home.ItemShareRecommendBean;
import com.dortefen.wbtown.repo.bean.home.ItemSpaceLineBean;
import com.dortefen.wbtown.repo.bean.home.ItemTaskCommonBean;
import com.dortefen.wbtown.repo.bean.home.ItemTaskFinishBean;
import com.dortefen.wbtown.repo.bean.home.ItemTipBean;
import com.dortefen.wbtown.repo.bean.home.ItemTitleBean;
import com.dortefen.wbtown.repo.bean.home.ItemUserInfoBean;
import com.dortefen.wbtown.repo.bean.home.TimerFinishBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFeedManager {

    /**
     * Type keys that classForType compares against a floor's type string, each mapped there to one
     * bean class.
     */
    private static final String USER_INFO_TYPE = "userinfo_item";
    private static final String IMAGE_TYPE = "image_item";

    private static final String RECOMMEND_SECTION_TYPE = "section_recommend";

    private static final String TASK_COMM_TYPE = "task_comm";

    private static final String SPACE_SECTION_TYPE = "section_space";

    private static final String TEXT_SECTION_TYPE = "section_text";

    private static final String SHARE_RECOMMEND_TYPE = "share_recommend";

    private static final String NS_TASK_TYPE = "task_new_station_task";

    private static final String CONFIGURATION_TIP_TYPE = "configuration_tip";

    /**
     * Event id from the latest setData call. It is written even when that call brings no data, and
     * only the grade-click tracking in the user info delegate reads it.
     */
    private int eventId;

    /**
     * Context used to start native shares and page jumps in handleShareAction and
     * handleJumpAction.
     */
    private Context mContext;

    /**
     * Resolves a floor type key to its bean class by exact, case-sensitive string match, e.g.
     * "task_comm" gives ItemTaskCommonBean. A key that matches none of the ten branches returns
     * null, so callers must be ready for a null class.
     */
    public static Class classForType(String type) {
        if (USER_INFO_TYPE.equals(type)) {
            return ItemUserInfoBean.class;
        } else if (IMAGE_TYPE.equals(type)) {
            return ItemTaskFinishBean.class;
        } else if (RECOMMEND_SECTION_TYPE.equals(type)) {
            return ItemRecommendTitleBean.class;
        } else if (TASK_COMM_TYPE.equals(type)) {
            return ItemTaskCommonBean.class;
        } else if (SPACE_SECTION_TYPE.equals(type)) {
            return ItemSpaceLineBean.class;
        } else if (TEXT_SECTION_TYPE.equals(type)) {
            return ItemTitleBean.class;
        } else if (SHARE_RECOMMEND_TYPE.equals(type)) {
            return ItemShareRecommendBean.class;
        } else if (NS_TASK_TYPE.equals(type)) {
            return ItemNsBean.class;
        } else if (CONFIGURATION_TIP_TYPE.equals(type)) {
            return ItemTipBean.class;
        } else if (type.equals("operation_activity_blank")) {
            return TimerFinishBean.class;
        }
        return null;
    }

    /**
     * Handed to SugarAdapter.Builder.of at construction. setData and the tip click change this
     * same list in place and then call notifyDataSetChanged, rather than replacing the list.
     */
    private List<Object> items = new ArrayList<>();
    private RecyclerView.Adapter adapter;


    /**
     * Builds the adapter once and registers one holder class per row kind. Holders given a
     * creation listener receive their click delegate when created, and each of those delegates
     * passes action strings to listenClickAction.
     */
    public HomeFeedManager(Context context) {
        this.mContext = context;
        adapter = SugarAdapter.Builder.of(items)
                .addHolder(UserInfoHolder.class, new SugarHolder.OnHolderCreatedListener<UserInfoHolder>() {
                    @Override
                    public void onHolderCreated(UserInfoHolder item) {
                        item.setDelegate(new UserInfoHolder.OnUserInfoClickListener() {
                            @Override
                            public void onHistoryClick(String action) {
                                listenClickAction(action);
                            }

                            @Override
                            public void onGradeClick(String action) {
                                // A grade click also reports a tracking event under the eventId
                                // from the latest setData before its action is routed.
                                Map<String, String> stringStringMap = new HashMap<>();
                                stringStringMap.put("click_gread", "dengjidetail");
                                WmdaTracker.trackEvent(eventId, stringStringMap);
                                listenClickAction(action);
                            }
                        });
                    }
                })
                .addHolder(DividerHolder.class)
                .addHolder(FootLineHolder.class)
                .addHolder(TitleHolder.class)
                .addHolder(TaskFinishHolder.class)
                .addHolder(RecommendTitleHolder.class)
                .addHolder(TimerFinishHolder.class)
                .addHolder(NsHolder.class, new SugarHolder.OnHolderCreatedListener<NsHolder>() {

                    @Override
                    public void onHolderCreated(NsHolder item) {
                        item.setDelegate(new NsHolder.ClickDelegate() {
                            @Override
                            public void onActionClick(String action) {
                                listenClickAction(action);
                            }
                        });
                    }
                })
                .addHolder(ShareRecommendHolder.class, new SugarHolder.OnHolderCreatedListener<ShareRecommendHolder>() {
                    @Override
                    public void onHolderCreated(ShareRecommendHolder item) {
                        // ShareRecommendHolder takes TaskCommonHolder's delegate type, so the same
                        // jump-routing callback fits both holders.
                        item.setDelegate(new TaskCommonHolder.ClickDelegate() {
                            @Override
                            public void onActionClick(String jumpAction) {
                                listenClickAction(jumpAction);
                            }
                        });
                    }
                })
                .addHolder(TaskCommonHolder.class, new SugarHolder.OnHolderCreatedListener<TaskCommonHolder>() {
                    @Override
                    public void onHolderCreated(TaskCommonHolder item) {
                        item.setDelegate(new TaskCommonHolder.ClickDelegate() {
                            @Override
                            public void onActionClick(String jumpAction) {
                                listenClickAction(jumpAction);
                            }
                        });
                    }
                })
                .addHolder(TipHolder.class, new SugarHolder.OnHolderCreatedListener<TipHolder>() {
                    @Override
                    public void onHolderCreated(TipHolder item) {
                        item.setDelegate(new TipHolder.OnTipClickListener() {
                            @Override
                            public void onTipClick(ItemTipBean itemTipBean) {
                                // A tip is one-shot: after its action is routed, the bean is
                                // removed from the list and the whole list is redrawn, so the tip
                                // disappears.
                                listenClickAction(itemTipBean.getJumpAction());
                                items.remove(itemTipBean);
                                adapter.notifyDataSetChanged();

                                // Only tips with a report URL are posted on RxBus under
                                // "HOME_ITEM_TIP_CLICK", carrying the clicked bean.
                                if (!TextUtils.isEmpty(itemTipBean.getReportUrl())) {
                                    RxBus.get().post("HOME_ITEM_TIP_CLICK", itemTipBean);
                                }
                            }
                        });
                    }
                })
                .build();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }


    /**
     * Rebuilds the feed from the floors in order, unwrapping each floor's data object into one row
     * and then appending a foot line row, so three floors give four rows. A null or empty list
     * returns after storing eventId and leaves the current rows on screen.
     */
    public void setData(List<Floor<Object>> data, int eventId) {
        this.eventId = eventId;
        if (data == null || data.size() == 0) {
            return;
        }

        // Must run before items.clear(), because it reads the previous list so the challenge
        // choice on the old Ns bean can be carried into the new one.
        ItemNsBean nsFloor = findNsBean();

        items.clear();
        for (Floor<Object> floor : data) {
            Object entity = floor.getData();
            // Applies only when an older Ns bean existed; on the first load the incoming
            // showChallenge value is kept. Example: old bean true and new bean false ends with the
            // new bean set to true.
            if (nsFloor != null && entity instanceof ItemNsBean) {
                //设置历史缓存
                ((ItemNsBean) entity).setShowChallenge(nsFloor.isShowChallenge());
            }
            items.add(entity);
        }

        items.add(new ItemFootLineBean());

        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first ItemNsBean in the current list, or null if there is none; any later Ns
     * beans are ignored.
     */
    private ItemNsBean findNsBean() {
        for (Object item : items) {
            if (item instanceof ItemNsBean) {
                return (ItemNsBean) item;
            }
        }

        return null;
    }

    /**
     * Single entry point for click actions. Null or empty actions are dropped, actions starting
     * with the share-protocol prefix go to the native share flow, and everything else is treated
     * as a page jump.
     */
    private void listenClickAction(String jumpAction) {
        Log.i("home", "listenClickAction");
        if (TextUtils.isEmpty(jumpAction)) {
            return;
        }

        if (jumpAction.startsWith("wbtown://component/share")) {
            //分享
            handleShareAction(jumpAction);
        } else {
            //其他跳转
            handleJumpAction(jumpAction);
        }
    }

    private void handleShareAction(String jumpAction) {
        Logger2.debug("feed", "share action: " + jumpAction);
        try {
            // Parsing and sharing sit in one try, so a malformed share URI or a failure while
            // starting the share is logged and swallowed instead of escaping the click handler.
            ShareInfoBean shareInfoBean = ShareUtil.parseShareProtocol(jumpAction);
            // Each listener callback only logs; no share result flows back into the feed.
            ShareUtil.shareForNative(mContext, shareInfoBean, new ShareUtil.ShareListener() {
                @Override
                public void onSuccess(ShareInfoBean shareInfoBean, String authorCode, String channelType) {
                    Logger2.debug("feed_share", "onSuccess...");
                }

                @Override
                public void onError(ShareInfoBean shareInfoBean, String authorCode, String channelType, String errorMsg) {
                    Logger2.debug("feed_share", "onError...");

                }

                @Override
                public void onCancel(ShareInfoBean shareInfoBean, String authorCode, String channelType) {
                    Logger2.debug("feed_share", "onCancel...");

                }

                @Override
                public void onStart(ShareInfoBean shareInfoBean, String authorCode, String channelType) {
                    Logger2.debug("feed_share", "onUninstallShareApp...");

                }
            });
        } catch (Exception e) {
            Logger2.error("listenShareAction", "error", e);
        }
    }

    private void handleJumpAction(String jumpAction) {
        if (TextUtils.isEmpty(jumpAction)) {
            return;
        }

        // Level task actions open the RN level task page instead
        if (jumpAction.contains("58leveltask58")) {
            jumpAction = "wbtown://jump/core/rn?params=%7B%22bundleId%22%3A47%2C%22hideNav%22%3Atrue%2C%22pageType%22%3A%22levelTask%22%7D";
        }
        try {
            // Uri.parse and the jump share one try, so an invalid URI or a failed jump is logged
            // rather than thrown back to the click handler.
            Uri uri = Uri.parse(jumpAction);
            PageTransferManager.jump(mContext, uri);
        } catch (Exception e) {
            Logger2.error("listenJumpAction", "error", e);
        }
    }
}
