/*
 * Fills the rows of a withdraw-record list. Each row shows where the money went, the amount, a
 * status and a date, and tapping it opens the detail screen. As rows bind, onBindViewHolder walks
 * the list from the top and records in map the first position of each year-month. It uses
 * yearMonth to pick each row's month the same way the audit branches do. A row shows its month
 * header only when its position is that recorded first position, with the month's total from
 * totalAmountMap when the caller supplied one. setDataList clears map and mapped, so a new list is
 * grouped from scratch.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.AuditRecordDTO;
import com.brirovia.uniapp2.data.WithdrawItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerWithdrawRecordBinding;
import com.brirovia.uniapp2.ui.right.WithdrawDetailActivity;
import com.brirovia.uniapp2.util.DateUtil;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Binds one withdraw record per row and shows a month header above the first row of each
 * year-month, with that month's total when one is known.
 */
public class WithdrawRecordAdapter extends BaseAdapterX<WithdrawItemDTO, RecyclerWithdrawRecordBinding> {
    /**
     * Shared by every instance. SDF matches full create-time stamps in the "yyyy-MM-dd HH:mm:ss"
     * shape and SDF_TO matches the "yyyy-MM" month keys. SDF_TO3 and SDF_TO4 give the header label
     * and the total label.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static final SimpleDateFormat SDF_TO = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private static final SimpleDateFormat SDF_TO2 = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    private static final SimpleDateFormat SDF_TO3 = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    private static final SimpleDateFormat SDF_TO4 = new SimpleDateFormat("MM月", Locale.CHINA);
    /**
     * Status text colours are resolved once in the constructor: failColor for rejected rows,
     * applyColor for rows still being applied for.
     */
    private final int failColor;
    private final int applyColor;
    /**
     * Year-month key such as "2024-05" mapped to the position of the first row of that month in
     * the list; only that position shows the header.
     */
    private Map<String, Integer> map = new TreeMap<>();
    /**
     * How many rows from the top of the list have had their month entered in map.
     */
    private int mapped;
    /**
     * Month totals keyed by the same "yyyy-MM" string as map; months without an entry show a
     * header with an empty total text.
     */
    private Map<String, Float> totalAmountMap = new TreeMap<>();

    /**
     * Context.getColor needs API level 23 or higher, and the colours are read once here rather
     * than on every bind.
     */
    public WithdrawRecordAdapter(Context context) {
        super(context);
        failColor = context.getColor(R.color.redE6);
        applyColor = context.getColor(R.color.colorPrimary);
    }

    @Override
    public void setDataList(List<WithdrawItemDTO> datumList) {
        // The month index holds positions in the old list, so it is cleared here and rebuilt
        // lazily by later binds; without this, headers would sit on stale positions.
        super.setDataList(datumList);
        map.clear();
        mapped = 0;
    }

    /**
     * Replaces the totals map outright, so later addTotalAmountMap calls write into the map passed
     * here.
     */
    public void setTotalAmountMap(Map<String, Float> totalAmountMap) {
        this.totalAmountMap = totalAmountMap;
    }

    /**
     * Merges totals into the current map, overwriting the entry of any month already present; rows
     * already on screen are not rebound by this call.
     */
    public void addTotalAmountMap(Map<String, Float> map) {
        totalAmountMap.putAll(map);
    }

    @Override
    public BaseViewHolderX<RecyclerWithdrawRecordBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the parent's layout params
        // while the RecyclerView attaches the view itself.
        RecyclerWithdrawRecordBinding binding = RecyclerWithdrawRecordBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_withdraw_record, parent, false));
        return new BaseViewHolderX(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerWithdrawRecordBinding holder, WithdrawItemDTO dto, int position) {
        // Months are entered in list order up to this row, so each header sits on its month's first
        // row whatever order the rows bind in.
        for (; mapped <= position; mapped++) {
            // Say rows 0 to 2 fall in 2024-05, 2024-05 and 2024-04, and position 2 binds first.
            // All three are entered, giving {2024-05=0, 2024-04=2}, so only rows 0 and 2 show
            // headers. mapped ends at 3, and later binds of lower positions add nothing.
            String month = yearMonth(getDataList().get(mapped));
            // A null month (no usable date or an audit outside 0 to 2) is skipped, and a month
            // keeps its first row, never overwritten by a later one.
            if (month != null && !map.containsKey(month)) {
                map.put(month, mapped);
            }
        }
        // Way 0 is shown with the receiving bank and holder name, way 1 with the Alipay real name
        // and account.
        int withdrawWay = dto.getWithdrawWay();
        if (withdrawWay == 0) {
            String bankName = dto.getReceiverBank();
            String bankOwnerName = dto.getReceiverName();
            holder.tvWithdrawTo.setText(String.format("提现到-%s(%s)", bankName, bankOwnerName));
        } else if (withdrawWay == 1) {
            String alipayName = dto.getAlipayRealname();
            String account = dto.getAlipayAccount();
            if (TextUtil.isEmpty(account) || account.length() != 11) {
                //非11位手机号
            } else {
                // An 11-character account has characters 3 to 6 masked, e.g. "13812345678" becomes
                // "138****5678"; any other length is shown as is.
                StringBuilder sb = new StringBuilder(account);
                sb.replace(3, 7, "****");
                account = sb.toString();
            }
            holder.tvWithdrawTo.setText(String.format("提现到-%s(%s)", alipayName, account));
        }

        float amount = dto.getApplyAmount();
        holder.tvAmount.setText(NumberUtil.format2f(amount));

        int audit = dto.getAudit();

        // Rows still being applied for take both the date and the month from createTime, matching
        // yearMonth for audit 0.
        if (audit == 0) {//申请中
            holder.tvStatus.setText("申请中");
            holder.tvStatus.setTextColor(applyColor);
            String createTime = dto.getCreateTime();

            holder.tvDate.setText(TextUtil.isEmpty(createTime) ? "" : DateUtil.timeParse(createTime, SDF, SDF_TO2));

            if (!TextUtil.isEmpty(createTime)) {
                String year_month = DateUtil.timeParse(createTime, SDF_TO);
                // This check always holds once the months up to this row are entered.
                if (map.containsKey(year_month)) {
                    // Only the month's first row shows the header, and every other row hides it,
                    // because a recycled view may come from a header row.
                    if (position == map.get(year_month)) {
                        holder.llSort.setVisibility(View.VISIBLE);
                        holder.tvYearMonth.setText(DateUtil.timeParse(year_month, SDF_TO, SDF_TO3));
                        // Without a total for the month the header still shows, and the total text
                        // is cleared so a recycled row keeps no old figure.
                        if (totalAmountMap.containsKey(year_month)) {
                            holder.tvMonthAmount.setText(String.format("%s总提现：%s元", DateUtil.timeParse(year_month, SDF_TO, SDF_TO4), NumberUtil.money2f(totalAmountMap.get(year_month))));
                        } else {
                            holder.tvMonthAmount.setText("");
                        }

                    } else {
                        holder.llSort.setVisibility(View.GONE);
                    }
                }
            } else {
                // With no create time there is no month, so the header is hidden.
                holder.llSort.setVisibility(View.GONE);
            }

        } else if (audit == 1) {
            // Audit 1 rows get an empty status text.
            holder.tvStatus.setText("");

            String createTime = dto.getCreateTime();

            List<AuditRecordDTO> recordDTOList = dto.getAuditRecordDTOList();

            // With no audit records and no create time nothing dates the row, so its header is
            // hidden.
            if (!(recordDTOList != null && recordDTOList.size() > 0) && TextUtil.isEmpty(createTime)) {
                holder.llSort.setVisibility(View.GONE);
            } else {
                String year_month;
                if (recordDTOList != null && recordDTOList.size() > 0) {
                    // The last audit record in the list supplies both the date and the month;
                    // earlier records are ignored.
                    AuditRecordDTO recordDTO = recordDTOList.get(recordDTOList.size() - 1);
                    String auditTime = recordDTO.getAuditTime();
                    holder.tvDate.setText(TextUtil.isEmpty(auditTime) ? "" : DateUtil.timeParse(auditTime, SDF_TO2));

                    year_month = DateUtil.timeParse(auditTime, SDF_TO);

                } else {
                    holder.tvDate.setText(TextUtil.isEmpty(createTime) ? "" : DateUtil.timeParse(createTime, SDF, SDF_TO2));

                    year_month = DateUtil.timeParse(createTime, SDF_TO);
                }

                if (map.containsKey(year_month)) {
                    if (position == map.get(year_month)) {
                        holder.llSort.setVisibility(View.VISIBLE);
                        holder.tvYearMonth.setText(DateUtil.timeParse(year_month, SDF_TO, SDF_TO3));
                        if (totalAmountMap.containsKey(year_month)) {
                            holder.tvMonthAmount.setText(String.format("%s总提现：%s元", DateUtil.timeParse(year_month, SDF_TO, SDF_TO4), NumberUtil.money2f(totalAmountMap.get(year_month))));
                        } else {
                            holder.tvMonthAmount.setText("");
                        }

                    } else {
                        holder.llSort.setVisibility(View.GONE);
                    }
                }
            }


        } else if (audit == 2) {//已驳回
            // Rejected rows are dated and grouped exactly like audit 1 rows; only the status text
            // and its failColor differ.
            holder.tvStatus.setText("已驳回");
            holder.tvStatus.setTextColor(failColor);

            List<AuditRecordDTO> recordDTOList = dto.getAuditRecordDTOList();

            String createTime = dto.getCreateTime();

            if (!(recordDTOList != null && recordDTOList.size() > 0) && TextUtil.isEmpty(createTime)) {
                holder.llSort.setVisibility(View.GONE);
            } else {
                String year_month;
                if (recordDTOList != null && recordDTOList.size() > 0) {
                    AuditRecordDTO recordDTO = recordDTOList.get(recordDTOList.size() - 1);
                    String auditTime = recordDTO.getAuditTime();
                    holder.tvDate.setText(TextUtil.isEmpty(auditTime) ? "" : DateUtil.timeParse(auditTime, SDF_TO2));

                    year_month = DateUtil.timeParse(auditTime, SDF_TO);

                } else {
                    holder.tvDate.setText(TextUtil.isEmpty(createTime) ? "" : DateUtil.timeParse(createTime, SDF, SDF_TO2));

                    year_month = DateUtil.timeParse(createTime, SDF_TO);
                }

                if (map.containsKey(year_month)) {
                    if (position == map.get(year_month)) {
                        holder.llSort.setVisibility(View.VISIBLE);
                        holder.tvYearMonth.setText(DateUtil.timeParse(year_month, SDF_TO, SDF_TO3));
                        if (totalAmountMap.containsKey(year_month)) {
                            holder.tvMonthAmount.setText(String.format("%s总提现：%s元", DateUtil.timeParse(year_month, SDF_TO, SDF_TO4), NumberUtil.money2f(totalAmountMap.get(year_month))));
                        } else {
                            holder.tvMonthAmount.setText("");
                        }

                    } else {
                        holder.llSort.setVisibility(View.GONE);
                    }
                }
            }

        }
        // The listener holds this bind's dto and is replaced on every bind, so a recycled view
        // opens the row it now shows, passing its audit state and apply id.
        holder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WithdrawDetailActivity.class);
                intent.putExtra("audit", dto.getAudit());
                intent.putExtra("applyId", dto.getWithdrawalApplyId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * The month a row is grouped under, as its audit branch above works it out; null for a row
     * that shows no header.
     */
    private static String yearMonth(WithdrawItemDTO dto) {
        List<AuditRecordDTO> recordDTOList = dto.getAuditRecordDTOList();
        if (dto.getAudit() < 0 || dto.getAudit() > 2) {
            return null;
        }
        // Only audit 1 and 2 rows prefer the last audit record's time; audit 0 rows always use
        // createTime, as their bind branch does.
        if (dto.getAudit() != 0 && recordDTOList != null && recordDTOList.size() > 0) {
            return DateUtil.timeParse(recordDTOList.get(recordDTOList.size() - 1).getAuditTime(), SDF_TO);
        }
        // An empty create time gives null, so the row joins no month and never owns a header.
        return TextUtil.isEmpty(dto.getCreateTime()) ? null : DateUtil.timeParse(dto.getCreateTime(), SDF_TO);
    }
}
