/*
 * Feeds the coin task list by pairing a source of CoinItemBaseBean items with twelve row
 * delegates. The constructor registers the delegates with the inherited delegatesManager.
 * setSource then hands over a CompositeAdapter that supplies the count and the items and takes
 * this adapter as its observer. Item lookups read straight from that source, so the source must be
 * set before any row is requested. Each delegate shown here picks its rows by the bean's runtime
 * class.
 */
package com.dortefen.wbtown.home.workbench.adapter;

import android.content.Context;

import com.dortefen.wbtown.components.adapterdelegates.DelegateAdapter;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.home.workbench.adapter2.CoinFinishNoDataDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.CoinFinishTaskDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.CoinFinishTitleDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.CoinGrabTaskDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.CoinGrabedTaskDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.CoinItemDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.CoinNoDataDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.CoinNormalDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.CoinSpaceDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.CoinTipDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.CoinLoadMoreDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.CoinPromotionItemDelegate;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;

/**
 * 金币任务adapter
 *
 */
public class CoinAdapter extends DelegateAdapter {
    /**
     * Supplies both the row count and the items. It stays null until setSource; getItemCount
     * tolerates that, but getCoinItem does not.
     */
    private CompositeAdapter<CoinItemBaseBean> coinSource;
    private Context context;

    public CoinAdapter(Context context) {
        super();

        // Fails fast here because each delegate below is built with this context.
        if (context == null) {
            throw new IllegalArgumentException("Context must be not null");
        }

        this.context = context;

        // The coin delegates shown here each test a different bean class, so a bean of one of
        // those classes matches only its own delegate.
        delegatesManager.addDelegate(new CoinItemDelegate(context));
        delegatesManager.addDelegate(new CoinLoadMoreDelegate(context));
        delegatesManager.addDelegate(new CoinPromotionItemDelegate(context));
        delegatesManager.addDelegate(new CoinTipDelegate(context));
        delegatesManager.addDelegate(new CoinGrabTaskDelegate(context));
        delegatesManager.addDelegate(new CoinGrabedTaskDelegate(context));
        delegatesManager.addDelegate(new CoinNormalDelegate(context));
        delegatesManager.addDelegate(new CoinFinishTitleDelegate(context));
        delegatesManager.addDelegate(new CoinFinishTaskDelegate(context));
        delegatesManager.addDelegate(new CoinFinishNoDataDelegate(context));
        delegatesManager.addDelegate(new CoinSpaceDelegate(context));
        delegatesManager.addDelegate(new CoinNoDataDelegate(context));
    }

    public void setSource(CompositeAdapter<CoinItemBaseBean> source) {
        coinSource = source;
        // Registering this adapter as observer lets the source report its changes to the list. A
        // source set earlier is not unregistered here.
        coinSource.setObserver(this);
    }

    @Override
    public int getItemCount() {
        // With no source yet the list reports zero rows, so the RecyclerView asks for no items
        // before setSource.
        return null == coinSource ? 0 : coinSource.getItemCount();
    }

    /**
     * Reads from coinSource without a null check, so calling it before setSource throws
     * NullPointerException.
     */
    public CoinItemBaseBean getCoinItem(int position) {
        return coinSource.getItem(position);
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean typed as Object, for the lookup that DelegateAdapter declares.
        return getCoinItem(position);
    }
}
