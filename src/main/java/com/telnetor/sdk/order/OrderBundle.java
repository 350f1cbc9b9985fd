/*
 * Groups a title-and-content Detail with the base OrderInfo; both fields stay null until set.
 */
package com.telnetor.sdk.order;

public class OrderBundle {
    /**
     * detalle
     */
    public Detail detail;
    /**
     *  订单基础信息
     */
    public OrderInfo orderInfo;

     public  static class  Detail {
         /**
          * 描述
          */
         public   String  title;
         /**
          * 内容
          */
         public String   content;
     }

}
