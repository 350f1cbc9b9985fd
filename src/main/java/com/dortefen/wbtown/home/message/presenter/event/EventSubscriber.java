package com.dortefen.wbtown.home.message.presenter.event;

/**
 * presenter如果想要对事件进行监听，需要实现如下的事件接口
 * 同时所有Event类型的参数，都需要有一个空的默认构造
 * 这样子在参数为null时，能够创建出一个默认实例
 */
public interface EventSubscriber {

}
