/*
 * Provides the screen for creating or editing one important-day record. initView reads an optional
 * serialized entity from the "data" extra: if it is present, the screen fills in the date, time,
 * title, note and type and offers delete; if not, it shows an underlined date placeholder and
 * hides delete. The date, time and type pickers write into the date and time fields and the tag
 * text, which the OK handler reads back. It joins them into a "yyyy-MM-dd HH:mm" string, turns
 * that into a timestamp, and adds or updates the entity through the view model. The ad loaded in
 * initView is destroyed in onDestroy.
 */
package com.lansadex.module_home.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.clickWithTrigger
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.sp2pxFloat
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.KeyboardUtils
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ActivityInportantDayEditBinding
import com.lansadex.module_home.databinding.DialogTimePickerBinding
import com.lansadex.module_home.databinding.DialogTypePickerBinding
import com.lansadex.module_home.model.dao.ImportantDayViewModel
import com.lansadex.module_home.model.entity.InportantDayEntity
import com.lansadex.module_home.utils.WLCustomUtils
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.AdUtils
import java.util.Locale

class InportantDayEditActivity :
    BaseActivity<ImportantDayViewModel, ActivityInportantDayEditBinding>(
        ActivityInportantDayEditBinding::inflate,
        ImportantDayViewModel::class.java
    ) {

    /**
     * Saved on the entity as the constant's name. In edit mode it is restored with valueOf; in
     * create mode it is set to once.
     */
    private var repeatStyle = InportDayRepeatStyle.once

    /**
     * Holds year, month and day. Null means no date has been picked, and the OK handler refuses to
     * save while it is null.
     */
    private var date: Triple<Int, Int, Int>? = null
    /**
     * New records default to 09:00. The time picker only offers hours 0..23 and minutes 0..59.
     */
    var time: Pair<Int, Int> = Pair(9, 0)

    override fun initView() {
        // The cast targets a nullable type, so a missing extra yields null and selects create mode
        // instead of throwing.
        val data = intent.getSerializableExtra("data") as InportantDayEntity?
        if (data != null) {
            val year = DateTimeUtils.toYear(data.date)
            val month = DateTimeUtils.toMonth(data.date)
            val day = DateTimeUtils.toDay(data.date)
            // The hour and minute come from the same stored timestamp as the year, month and day,
            // so date and time stay consistent on reload.
            val hour = WLCustomUtils.toHour(data.date)
            val minute = WLCustomUtils.toMinute(data.date)

            date = Triple(year, month, day)
            time = Pair(hour, minute)

            // The year is printed unpadded and the month and day are zero-padded to two digits, so
            // month 3 and day 7 print as "03" and "07".
            binding.tvDate.text = String.format(
                Locale.getDefault(),
                "%d年%02d月%02d日",
                year,
                month,
                day
            )
            binding.tvAlertTime.text = String.format(
                Locale.getDefault(),
                "%02d:%02d",
                hour,
                minute
            )

            // valueOf throws IllegalArgumentException if repeatRawValue is not exactly the name of
            // one of the two constants.
            repeatStyle = InportDayRepeatStyle.valueOf(data.repeatRawValue)
            binding.tvTitle.text = "编辑"
            binding.etvEvent.setText(data.title)
            binding.etvNote.setText(data.desc)
            binding.tvTag.text = data.type

            // Deletes the entity exactly as it was passed in, then closes the screen without
            // asking for confirmation.
            binding.ivDelete.setOnClickListener {
                model.deleteData(data)
                finish()
            }

        } else {
            // The underline spans the whole placeholder (0 to length, flags 0). It stays until a
            // picked date replaces the text.
            val spannableString = SpannableString("请选择日期")
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            binding.tvDate.text = spannableString

            repeatStyle = InportDayRepeatStyle.once
            binding.tvTitle.text = "新增"
            // New records start with the same tag value as the first option in the type picker.
            binding.tvTag.text = homeFragmentType[1]

            binding.ivDelete.hide()
        }

        binding.tvDate.setOnClickListener {
            showDateSelector()
        }
        binding.tvAlertTime.setOnClickListener {
            showTimePicker()
        }
        binding.tvTag.setOnClickListener {
            showTypePicker()
        }
        // Clears focus and hides the keyboard before validating. The event name is checked first,
        // then the date, so only one toast appears per tap.
        binding.ivOk.clickWithTrigger {
            binding.etvEvent.clearFocus()
            binding.etvNote.clearFocus()
            KeyboardUtils.hideKeyboard(this)
            val event = binding.etvEvent.text.toString()
            // isBlank also rejects names made only of whitespace.
            if (event.isBlank()) {
                showToast("请输入事件名称")
            } else if (date == null) {
                showToast("请选择事件时间")
            } else {
                val tag = binding.tvTag.text.toString()
                val note = binding.etvNote.text.toString()
                // Every field except the year is zero-padded to match the pattern given to
                // toTimestamp, so hour 9 and minute 5 become "09:05".
                val dateString = String.format(
                    Locale.getDefault(),
                    "%d-%02d-%02d %02d:%02d",
                    date!!.first,
                    date!!.second,
                    date!!.third,
                    time.first,
                    time.second
                )
                val timestamp = DateTimeUtils.toTimestamp(dateString, "yyyy-MM-dd HH:mm")
                // The lambda captures data from initView. With null it builds a new entity;
                // otherwise copy keeps every field not listed here and replaces the edited ones.
                if (data == null) {
                    model.addData(
                        InportantDayEntity(
                            title = event,
                            desc = note,
                            type = tag,
                            date = timestamp,
                            repeatRawValue = repeatStyle.name
                        )
                    )
                } else {
                    model.updateData(
                        data.copy(
                            title = event,
                            desc = note,
                            type = tag,
                            date = timestamp,
                            repeatRawValue = repeatStyle.name
                        )
                    )
                }
                finish()
                showToast("保存成功")
            }
        }
        // Closes without saving, so any unsaved edits are discarded.
        binding.ivBack.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            finish()
        }

        // 加载信息流广告
        AdUtils.getInstance().loadInformationFlowAd(this, binding.adFlow)
    }

    /**
     * Pairs with the loadInformationFlowAd call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 销毁信息流广告
        AdUtils.getInstance().destroyInformationFlowAd()
    }

    /**
     * Each call builds a new DatePicker. A picked date replaces both the date field and the label
     * text.
     */
    fun showDateSelector() {
        val picker = DatePicker(this)
        val wheelLayout = picker.wheelLayout
        picker.setOnDatePickedListener { year: Int, month: Int, day: Int ->
            date = Triple(year, month, day)
            binding.tvDate.text = String.format(
                Locale.getDefault(),
                "%d年%02d月%02d日",
                year,
                month,
                day
            )
        }
        // 0: year / month / day mode
        wheelLayout.setDateMode(0)
        // Sets the selectable range using year offsets of -100 and +100 from yearOnFuture.
        wheelLayout.setRange(DateEntity.yearOnFuture(-100), DateEntity.yearOnFuture(100))
        wheelLayout.setDateLabel(" 年 ", " 月 ", " 日 ")

        wheelLayout.setTextSize(baseContext.sp2pxFloat(16))
        wheelLayout.setSelectedTextSize(baseContext.sp2pxFloat(16))
        wheelLayout.setIndicatorColor(Color.parseColor("#333333"))
        wheelLayout.setPadding(25, 0, 25, 0)

        // Preselects the stored or previously picked date. If there is none, it falls back to
        // today's date taken from the current time.
        if (date != null) {
            wheelLayout.setDefaultValue(
                DateEntity.target(
                    date!!.first,
                    date!!.second,
                    date!!.third
                )
            )
        } else {
            val timeStamp = System.currentTimeMillis()
            wheelLayout.setDefaultValue(
                DateEntity.target(
                    DateTimeUtils.toYear(timeStamp),
                    DateTimeUtils.toMonth(timeStamp),
                    DateTimeUtils.toDay(timeStamp)
                )
            )
        }

        picker.show()
    }

    /**
     * Each call shows a new bottom-aligned dialog that the user cannot cancel by tapping outside.
     * The wheels are set up in onBind.
     */
    fun showTimePicker() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_time_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // This local binding shadows the activity's binding, so the activity's views must
                // be reached through this@InportantDayEditActivity.
                val binding = DialogTimePickerBinding.bind(v)

                binding.whellHour.setTextSize(baseContext.sp2pxFloat(16))
                binding.whellMinute.setTextSize(baseContext.sp2pxFloat(16))
                binding.whellHour.setSelectedTextSize(baseContext.sp2pxFloat(16))
                binding.whellMinute.setSelectedTextSize(baseContext.sp2pxFloat(16))

                // The items are zero-padded strings "00".."23". setDefaultValue must pass the same
                // text to match an item, and the OK handler parses the text back with toInt.
                binding.whellHour.setData((0..23).map {
                    String.format(
                        Locale.getDefault(),
                        "%02d",
                        it
                    )
                })
                binding.whellMinute.setData((0..59).map {
                    String.format(
                        Locale.getDefault(),
                        "%02d",
                        it
                    )
                })

                binding.whellHour.setIndicatorColor(Color.parseColor("#333333"))
                binding.whellMinute.setIndicatorColor(Color.parseColor("#333333"))

                // Formatted exactly like the items so the wheel preselects the current hour. For
                // example, hour 9 is passed as "09".
                binding.whellHour.setDefaultValue(
                    String.format(
                        Locale.getDefault(),
                        "%02d",
                        time.first
                    )
                )
                binding.whellMinute.setDefaultValue(
                    String.format(
                        Locale.getDefault(),
                        "%02d",
                        time.second
                    )
                )

                // Cancel leaves time and the label unchanged.
                binding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }

                binding.tvOk.setOnClickListener {
                    // currentItem is cast to String because the wheel data was given as strings.
                    // toInt turns "07" into 7.
                    val hour = (binding.whellHour.currentItem as String).toInt()
                    val minute = (binding.whellMinute.currentItem as String).toInt()
                    time = Pair(hour, minute)
                    this@InportantDayEditActivity.binding.tvAlertTime.text = String.format(
                        Locale.getDefault(),
                        "%02d:%02d",
                        hour,
                        minute
                    )
                    dialog.dismiss()
                }

            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setEnableImmersiveMode(false)
            .setCancelable(false)
    }

    /**
     * The current tag is read before the dialog opens so the matching option can be shown as
     * selected.
     */
    fun showTypePicker() {
        val type = binding.tvTag.text.toString()
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_type_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogTypePickerBinding.bind(v)
                // Each option dismisses the dialog and writes entry 1, 2 or 3 of homeFragmentType
                // into the tag text, which is what OK saves as type.
                binding.lShengHuo.setOnClickListener {
                    dialog.dismiss()
                    this@InportantDayEditActivity.binding.tvTag.text = homeFragmentType[1]
                }
                binding.lGongZuo.setOnClickListener {
                    dialog.dismiss()
                    this@InportantDayEditActivity.binding.tvTag.text = homeFragmentType[2]
                }
                binding.lJiNianRi.setOnClickListener {
                    dialog.dismiss()
                    this@InportantDayEditActivity.binding.tvTag.text = homeFragmentType[3]
                }
                // Selection is marked by string equality between the current tag text and each
                // homeFragmentType entry.
                binding.tvShengHuo.isSelected = (type == homeFragmentType[1])
                binding.tvGongZuo.isSelected = (type == homeFragmentType[2])
                binding.lJiNianRi.isSelected = (type == homeFragmentType[3])
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setEnableImmersiveMode(false)
            .setCancelable(false)
    }

    /**
     * The constant names are what is stored in repeatRawValue, so renaming a constant would make
     * valueOf fail for records saved under the old name.
     */
    enum class InportDayRepeatStyle {
        repeat,
        once
    }
}
