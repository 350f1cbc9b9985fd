/*
 * Wraps the demo city greenDAO table in RxJava and publishes query results through a LiveData that
 * the activity observes. The constructor takes the DAO and an all-rows query once from the
 * DatabaseManager session. Insert, delete-all and rename each call loadCities when they emit, so
 * the published list follows every change. Only loadCities and insertCities compose ioToMain; the
 * delete and rename chains reach LiveData through loadCities, which composes ioToMain before
 * calling setValue, a call LiveData allows only on the main thread.
 */
package com.dortefen.wbtown.setting.devoptions.database.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dortefen.commons.greendao.DaoSession;
import com.dortefen.commons.greendao.DatabaseManager;
import com.dortefen.commons.greendao.table.DemoCityTable;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.setting.devoptions.database.model.CityItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.rx.RxDao;
import org.greenrobot.greendao.rx.RxQuery;

import rx.Observable;
import rx.functions.Func1;

public class DemoDataBaseViewModel extends ViewModel {

    private RxDao<DemoCityTable, String> cityDao;

    /**
     * Built without conditions, so list() returns every row in the table.
     */
    private RxQuery<DemoCityTable> cityQuery;

    private MutableLiveData<List<CityItem>> cityListLiveData;

    public DemoDataBaseViewModel() {
        cityListLiveData = new MutableLiveData<>();
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        cityDao = daoSession.getDemoCityTableDao().rx();
        cityQuery = daoSession.getDemoCityTableDao().queryBuilder().rx();
    }

    public MutableLiveData<List<CityItem>> getCityList() {
        return cityListLiveData;
    }

    /**
     * 查询城市列表
     */
    public void loadCities() {
        cityQuery
                .list()
                .map(new Func1<List<DemoCityTable>, List<CityItem>>() {

                    @Override
                    public List<CityItem> call(List<DemoCityTable> cityTables) {
                        // A null or empty result becomes a new empty list, so the observer gets an
                        // empty list rather than null and the text clears.
                        if (cityTables == null || cityTables.size() == 0) {
                            return new ArrayList<>();
                        }

                        List<CityItem> cities = new ArrayList<>();
                        for (DemoCityTable table : cityTables) {
                            CityItem tmp = new CityItem();
                            tmp.setName(table.getName());
                            // Votes are stored as strings and parsed here; text that is not a
                            // number throws inside map, which turns the stream into an error and
                            // no list is published.
                            tmp.setVotes(Integer.valueOf(table.getVotes()));
                            cities.add(tmp);
                        }

                        return cities;
                    }
                })
                .compose(RxUtils2.<List<CityItem>>ioToMain())
                .subscribe(new DefaultSubscriber<List<CityItem>>() {
                    @Override
                    public void onNext(List<CityItem> items) {
                        // Each emission replaces the whole published list.
                        cityListLiveData.setValue(items);
                    }
                });
    }

    /**
     * 插入城市列表
     */
    public void insertCities() {
        List<CityItem> items = new ArrayList<>();
        // Builds 30 cities, 城市#0 to 城市#29, with votes 0, 10, up to 290; every tap inserts another
        // set of these rows.
        for (int i = 0; i < 30; i++) {
            CityItem cityItem = new CityItem();
            cityItem.setName("城市#" + i);
            cityItem.setVotes(i * 10);

            items.add(cityItem);
        }

        List<DemoCityTable> list = new ArrayList<>();
        for (CityItem item : items) {
            // Votes are turned into strings by concatenating with "" to match the table's string
            // column.
            list.add(new DemoCityTable(item.getName(), item.getVotes() + ""));
        }
        // All rows are inserted in one transaction, and the list is reloaded only after it emits.
        cityDao
                .insertInTx(list)
                .compose(RxUtils2.<Iterable<DemoCityTable>>ioToMain())
                .subscribe(new DefaultSubscriber<Iterable<DemoCityTable>>() {
                    @Override
                    public void onNext(Iterable<DemoCityTable> demoCityTables) {
                        super.onNext(demoCityTables);
                        loadCities();
                    }
                });
    }

    /**
     * 删除所有城市列表
     */
    public void deleteAllCities() {
        // After the delete emits, the reload publishes an empty list.
        cityDao
                .deleteAll()
                .subscribe(new DefaultSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        loadCities();
                    }
                });
    }

    /**
     * 修改城市名字
     */
    public void updateCityNames() {
        // Reads all rows and renames them in the order the query returns them, e.g. the third row
        // gets 北京####2 and votes "2000", then writes them back in one transaction and reloads.
        cityQuery
                .list()
                .flatMap(new Func1<List<DemoCityTable>, Observable<Iterable<DemoCityTable>>>() {
                    @Override
                    public Observable<Iterable<DemoCityTable>> call(List<DemoCityTable> cityTables) {
                        final int N = cityTables.size();
                        for (int i = 0; i < N; i++) {
                            DemoCityTable table = cityTables.get(i);
                            table.setName("北京####" + i);
                            table.setVotes((1000 * i) + "");
                        }

                        return cityDao.updateInTx(cityTables);
                    }
                })
                .subscribe(new DefaultSubscriber<Iterable<DemoCityTable>>() {
                    @Override
                    public void onNext(Iterable<DemoCityTable> demoCityTables) {
                        super.onNext(demoCityTables);
                        loadCities();
                    }
                });
    }
}
