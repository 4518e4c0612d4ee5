/*
 * Turns a function key string into the screen that serves it and starts that screen from the given
 * context. Everything runs in one static method that keeps no state. A switch on the key does one
 * of four things: starts an activity with a bare Intent, hands off to an activity's own static
 * StartActivity helper, shows a toast, or does nothing. Each department's order-status keys share
 * one order-management screen, and order_no is passed on only along those paths. A key the switch
 * does not list launches nothing and raises no error.
 */
package com.calderel.camelenterprise.astaff;

import android.content.Context;
import android.content.Intent;

import com.calderel.camelenterprise.astaff.activity.AddClientRecordActivity;
import com.calderel.camelenterprise.astaff.activity.AnimalHeatActivity;
import com.calderel.camelenterprise.astaff.activity.ApproveGroupListActivity;
import com.calderel.camelenterprise.astaff.activity.AttendanceDetailActivity;
import com.calderel.camelenterprise.astaff.activity.CargoStorageRecordActivity;
import com.calderel.camelenterprise.astaff.activity.ChangePasswordActivity;
import com.calderel.camelenterprise.astaff.activity.ClientAccountCheckingListActivity;
import com.calderel.camelenterprise.astaff.activity.ClientExportationPriceListActivity;
import com.calderel.camelenterprise.astaff.activity.ClientListActivity;
import com.calderel.camelenterprise.astaff.activity.ClientSellDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.ClientSellStatisticsActivity;
import com.calderel.camelenterprise.astaff.activity.CompanyInfoActivity;
import com.calderel.camelenterprise.astaff.activity.DepartmentRemindedClearingListActivity;
import com.calderel.camelenterprise.astaff.activity.DepartmentRemindedListActivity;
import com.calderel.camelenterprise.astaff.activity.DriverDeliveryStatisticActivity;
import com.calderel.camelenterprise.astaff.activity.DriverManageActivity;
import com.calderel.camelenterprise.astaff.activity.FilialeDebtDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.FilialeSellDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.FunctionOpenActivity;
import com.calderel.camelenterprise.astaff.activity.MyHealthActivity;
import com.calderel.camelenterprise.astaff.activity.MyPieceworkActivity;
import com.calderel.camelenterprise.astaff.activity.MyQrCodeActivity;
import com.calderel.camelenterprise.astaff.activity.NewClientDebtDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.OperationApplyApproveActivity;
import com.calderel.camelenterprise.astaff.activity.OperationApplyChangeListActivity;
import com.calderel.camelenterprise.astaff.activity.OperationApproveOpenActivity;
import com.calderel.camelenterprise.astaff.activity.OverTimeListActivity;
import com.calderel.camelenterprise.astaff.activity.PermissionAllotListActivity;
import com.calderel.camelenterprise.astaff.activity.PiecewiseCommissionSettlementActivity;
import com.calderel.camelenterprise.astaff.activity.ProcudtCargoStorageActivity;
import com.calderel.camelenterprise.astaff.activity.ProductInventoryActivity;
import com.calderel.camelenterprise.astaff.activity.ProductTypeListActivity;
import com.calderel.camelenterprise.astaff.activity.ProductWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.ProdutStatisticActivity;
import com.calderel.camelenterprise.astaff.activity.ProdutionStatisticActivity;
import com.calderel.camelenterprise.astaff.activity.PurchaseEnteringActivity;
import com.calderel.camelenterprise.astaff.activity.RawMaterialInventoryActivity;
import com.calderel.camelenterprise.astaff.activity.RawMaterialWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.SalesRankingActivity;
import com.calderel.camelenterprise.astaff.activity.SalesmanSellStatictisActivity;
import com.calderel.camelenterprise.astaff.activity.SettingReturnMoneyPeriodActivity;
import com.calderel.camelenterprise.astaff.activity.StaffHealthRecordActivity;
import com.calderel.camelenterprise.astaff.activity.StaffListActivity;
import com.calderel.camelenterprise.astaff.activity.StorageFeedbackRecordActivity;
import com.calderel.camelenterprise.astaff.activity.SupplierListActivity;
import com.calderel.camelenterprise.astaff.activity.accountingdepartment.ApprovalPendingOrderAccountingActivity;
import com.calderel.camelenterprise.astaff.activity.accountingdepartment.OrderManagementAccountingActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.ApprovalPendingOrderBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.MyClientBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.MyDispatchBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.NewOrderGoodsTypeActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.OrderManagementBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.ProductInventoryBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.operationaldepartment.ApprovalPendingOrderOperationalActivity;
import com.calderel.camelenterprise.astaff.activity.operationaldepartment.OrderManagementOperationalActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.ApprovalPendingOrderProductActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.DeductRemindActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.DepartmentRemindProductActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.InProductionOrderActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.MyWorkerActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.OrderManagementProductActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.ProductionRemindProductActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.ApprovalPendingOrderPurchasingActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.InPurchasingOrderActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.OrderManagementPurchasingActivity;
import com.fenrilio.helper.util.UtilToast;

/**
 * Keeps no state between calls: its only member is static, so callers call
 * StartActivityDepartment.StartActivity directly without an instance.
 */
public class StartActivityDepartment {
    /**
     * workerfunc must not be null, because a Java switch on a String calls hashCode on it and
     * throws NullPointerException before any case is compared. The bare Intents built here carry
     * no FLAG_ACTIVITY_NEW_TASK, so context is expected to be an Activity, since Android refuses
     * such launches from a non-Activity context. order_no is read only on the order-management
     * paths and is ignored everywhere else.
     */
    public static void StartActivity(Context context, String workerfunc, String order_no) {
        // Keys match by an exact, case-sensitive comparison, so "DepOver" or "depover " matches no
        // label. There is no default branch, so an unmatched key just returns without launching or
        // reporting anything.
        switch (workerfunc) {//department
            //业务部订单管理
            case "depmaking":
            // The stacked labels fall through to one call, so all four business order states open
            // the same screen. The key itself is not passed on, so that screen gets only order_no
            // and cannot tell which of the four states was chosen.
            case "depover":
            case "deprefuse":
            case "depfinish":
                // Uses the screen's static helper rather than a bare Intent, so that order_no
                // reaches it. For example, key "depfinish" with order_no "A1" ends in
                // OrderManagementBusinessActivity.StartActivity(context, "A1").
                OrderManagementBusinessActivity.StartActivity(context, order_no);
                break;
            //业务新建订单
            case "depadd":
                // Single-screen cases like this one build an Intent with no extras, so order_no is
                // dropped for them.
                context.startActivity(new Intent(context, NewOrderGoodsTypeActivity.class));
                break;
            //业务待审批阅的订单
            case "depapprove":
                context.startActivity(new Intent(context, ApprovalPendingOrderBusinessActivity.class));
                break;
            //业务的我的派单
            case "depdispatch":
                context.startActivity(new Intent(context, MyDispatchBusinessActivity.class));
                break;
            //业务的我的客户
            case "depclient":
                context.startActivity(new Intent(context, MyClientBusinessActivity.class));
                break;
            case "deppro"://业务部产品库存
                context.startActivity(new Intent(context, ProductInventoryBusinessActivity.class));
                break;

            //操作部订单管理
            case "opemaking":
            // Same fall-through shape as the business group: four status keys with the "ope"
            // prefix share one screen.
            case "opeover":
            case "operefuse":
            case "opefinish":
                // As with the business group, only context and order_no are forwarded, not the
                // status key.
                OrderManagementOperationalActivity.StartActivity(context, order_no);
                break;
            case "opeapprove": //操作待审批阅的操作订单
                context.startActivity(new Intent(context, ApprovalPendingOrderOperationalActivity.class));
                break;

            case "purmaking"://采购部订单管理
            case "purover":
            case "purrefuse":
            case "purfinish":
                // The purchasing order states follow the same static-helper pattern and carry
                // order_no.
                OrderManagementPurchasingActivity.StartActivity(context, order_no);
                break;
            case "purapprove"://采购部待审批阅订单
                context.startActivity(new Intent(context, ApprovalPendingOrderPurchasingActivity.class));
                break;
            // These keys use an underscore form, unlike the prefix-plus-status keys above, so
            // callers must send "pur_ing" and "pur_mater" exactly as written.
            case "pur_ing":
                context.startActivity(new Intent(context, InPurchasingOrderActivity.class));
                break;
            case "pur_mater":
                context.startActivity(new Intent(context, RawMaterialInventoryActivity.class));
                break;

            // The production group spells its over state "prover", not "proover". A key built as
            // prefix plus "over" would therefore miss this label and silently launch nothing; the
            // other three keys follow the prefix pattern.
            case "promaking":
            case "prover":
            case "prorefuse":
            case "profinish":
                OrderManagementProductActivity.StartActivity(context, order_no);
                break;
            case "proapprove"://生产部待审批阅的订单
                context.startActivity(new Intent(context, ApprovalPendingOrderProductActivity.class));
                break;
            case "pro_ing"://生产部正在处理的订单
                context.startActivity(new Intent(context, InProductionOrderActivity.class));
                break;
            // Both "pointmonth" here and "comislist" further down open
            // DepartmentRemindProductActivity, so changing the target in one case leaves the other
            // key on the old screen.
            case "pointmonth": //生产月度考核
                context.startActivity(new Intent(context, DepartmentRemindProductActivity.class));
                break;
            // "prowork" and "fin_worker" both open MyWorkerActivity. They are separate labels, so
            // they must be kept in step by hand if the target changes.
            case "prowork" :
                context.startActivity(new Intent(context, MyWorkerActivity.class));
                break;
            case "product_list":
                context.startActivity(new Intent(context, ProductionRemindProductActivity.class));
                break;
            case "money_list"://生产提成详情
                context.startActivity(new Intent(context, DeductRemindActivity.class));
                break;

            // Accounting has only these two order-state keys. "finmaking" and "finrefuse" have no
            // label, so they reach the end of the switch and open nothing.
            case "finover":
            case "finfinish":
                OrderManagementAccountingActivity.StartActivity(context, order_no);
                break;
            case "finapprove"://财务部待审批阅的订单

                context.startActivity(new Intent(context, ApprovalPendingOrderAccountingActivity.class));
                break;
            case "point_order"://查看生产绩效明细
                // Opens no screen: this key only shows a toast through UtilToast, which is called
                // without the context, and order_no goes unused.
                UtilToast.show("暂未开放");
                break;
            case "fin_worker"://我的工人
                context.startActivity(new Intent(context, MyWorkerActivity.class));
                break;

            //部门负责人：我的客户
            case "custlist":
                // Each client-management key maps to exactly one screen, started with no extras.
                context.startActivity(new Intent(context, ClientListActivity.class));
                break;
            case "addcust":
                context.startActivity(new Intent(context, AddClientRecordActivity.class));
                break;
            case "cliprice":
                context.startActivity(new Intent(context, ClientExportationPriceListActivity.class));
                break;
            case "custaccount":
                context.startActivity(new Intent(context, ClientAccountCheckingListActivity.class));
                break;
            case "payback_list":
                context.startActivity(new Intent(context, SettingReturnMoneyPeriodActivity.class));
                break;
            // "handover" and the two department-reminder keys below start list screens with no
            // argument, like the client keys above.
            case "handover":
                context.startActivity(new Intent(context, OperationApplyChangeListActivity.class));
                break;
            case "comsetting":
                context.startActivity(new Intent(context, DepartmentRemindedListActivity.class));
                break;
            case "proaccount":
                context.startActivity(new Intent(context, DepartmentRemindedClearingListActivity.class));
                break;

            //人事岗位：员工档案，健康记录
            case "staff":
                // Personnel keys use the same bare-Intent launch.
                context.startActivity(new Intent(context, StaffListActivity.class));
                break;
            case "healthlog":
                context.startActivity(new Intent(context, StaffHealthRecordActivity.class));
                break;

            //提成、库存、出库、采购、供应商、司机
            case "comislist":
                // A second route to DepartmentRemindProductActivity, shared with "pointmonth"
                // above.
                context.startActivity(new Intent(context, DepartmentRemindProductActivity.class));
                break;
            case "piecework":
                context.startActivity(new Intent(context, PiecewiseCommissionSettlementActivity.class));
                break;
            case "product_inv"://产品库存
                // Each stock, outbound, supplier and driver key opens one screen without extras.
                context.startActivity(new Intent(context, ProductInventoryActivity.class));
                break;
            case "outofstock"://出库管理
                context.startActivity(new Intent(context, ProcudtCargoStorageActivity.class));
                break;
            case "stockoutlog":
                context.startActivity(new Intent(context, CargoStorageRecordActivity.class));
                break;
            case "outfeedback"://反馈记录
                context.startActivity(new Intent(context, StorageFeedbackRecordActivity.class));
                break;
            case "prohouse"://生产部我的仓库
                context.startActivity(new Intent(context, ProductWarehouseActivity.class));
                break;
            case "materpurch"://材料部采购入库
                context.startActivity(new Intent(context, PurchaseEnteringActivity.class));
                break;
            case "supplier"://供应商
                context.startActivity(new Intent(context, SupplierListActivity.class));
                break;
            case "mathouse"://材料部我的仓库
                context.startActivity(new Intent(context, RawMaterialWarehouseActivity.class));
                break;
            case "drivelist"://司机管理
                context.startActivity(new Intent(context, DriverManageActivity.class));
                break;

            case "tempattend"://体温打卡
                // Each personal-record key starts a single screen with a bare Intent.
                context.startActivity(new Intent(context, AnimalHeatActivity.class));
                break;
            case "mycod"://我的二维码
                context.startActivity(new Intent(context, MyQrCodeActivity.class));
                break;
            case "mysto"://我的计件
                context.startActivity(new Intent(context, MyPieceworkActivity.class));
                break;

            case "myhea"://我的健康
                context.startActivity(new Intent(context, MyHealthActivity.class));
                break;
            case "myatte"://我的考勤
                // Attendance goes through its static helper, but with an empty string as the
                // second argument instead of order_no, so the order_no given by the caller never
                // reaches that screen.
                AttendanceDetailActivity.StartActivity(context, "");
                break;
            case "chami"://修改密码
                context.startActivity(new Intent(context, ChangePasswordActivity.class));
                break;
            // The empty key has its own label and does nothing, which matches the result for an
            // unknown key. Because "" is already a label, giving another case the empty value
            // would be a duplicate label and would not compile.
            case "":
                break;

            //统计
            case "outlook"://加班记录
                // Each statistics key starts one chart or list screen with no extras.
                context.startActivity(new Intent(context, OverTimeListActivity.class));
                break;
            case "opcheck"://操作审核
                context.startActivity(new Intent(context, OperationApplyApproveActivity.class));
                break;
            // Each sales or debt breakdown has its own key and screen. A new breakdown needs both
            // a new label here and a caller that sends that exact key.
            case "clientsaler":
                context.startActivity(new Intent(context, ClientSellStatisticsActivity.class));
                break;
            case "satffsaler":
                context.startActivity(new Intent(context, SalesmanSellStatictisActivity.class));
                break;
            case "drivesaler":
                context.startActivity(new Intent(context, DriverDeliveryStatisticActivity.class));
                break;
            case "companysaler":
                context.startActivity(new Intent(context, FilialeSellDistributionActivity.class));
                break;
            case "companyaccount":
                context.startActivity(new Intent(context, FilialeDebtDistributionActivity.class));
                break;
            case "comclisaler":
                context.startActivity(new Intent(context, ClientSellDistributionActivity.class));
                break;
            case "comcliaccount":
                context.startActivity(new Intent(context, NewClientDebtDistributionActivity.class));
                break;
            case "prochart"://产量图表
                context.startActivity(new Intent(context, ProdutionStatisticActivity.class));
                break;
            case "stocklogchart"://出库图表
                context.startActivity(new Intent(context, ProdutStatisticActivity.class));
                break;
            case "materlogchart"://材料图表
                break;
            case "salerank"://销量排名
                // Like the other statistics entries, the ranking screen gets no order_no or key.
                context.startActivity(new Intent(context, SalesRankingActivity.class));
                break;

            //设置
            case "companyset"://基本详情
                // The settings keys form the last group, and each opens one screen with a bare
                // Intent.
                context.startActivity(new Intent(context, CompanyInfoActivity.class));
                break;
            case "funcaccess"://功能开放
                context.startActivity(new Intent(context, FunctionOpenActivity.class));
                break;
            case "commonassign"://权限分配
                context.startActivity(new Intent(context, PermissionAllotListActivity.class));
                break;
            case "actionaccess"://操作权限
                context.startActivity(new Intent(context, OperationApproveOpenActivity.class));
                break;
            case "auditteam":
                // The audit-team and product-type keys are the final labels in the switch.
                context.startActivity(new Intent(context, ApproveGroupListActivity.class));
                break;
            case "setoftype":
                context.startActivity(new Intent(context, ProductTypeListActivity.class));
                // Every case ends with break. A case added without one would fall through and also
                // start the next label's screen, launching two activities for one key.
                break;

        }
    }
}
