/*
 * Shows one tab's list of important days, each card saying how many days have passed since its
 * date or remain until it, measured against currentDate. initView builds the adapter and attaches
 * it to the RecyclerView. It shows the banner only on the first tab, then asks the view model for
 * entries of this tab's type and passes them to the adapter. Tapping a card opens the edit screen
 * with that entry.
 */
package com.lansadex.module_home.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingAdAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.FragmentHomePagerBinding
import com.lansadex.module_home.databinding.ItemHomePagerBinding
import com.lansadex.module_home.model.dao.ImportantDayViewModel
import com.lansadex.module_home.model.entity.InportantDayEntity
import java.util.concurrent.TimeUnit

class HomePagerFragment : BaseFragment<ImportantDayViewModel, FragmentHomePagerBinding>(
    FragmentHomePagerBinding::inflate,
    ImportantDayViewModel::class.java,
) {
    /**
     * Today's time passed through DateTimeUtils' date conversion. It is computed once when the
     * fragment is created, so it does not refresh while the fragment lives.
     */
    var currentDate: Long = DateTimeUtils.toTimestamp(DateTimeUtils.toDate(System.currentTimeMillis()))

    override fun initView() {
        initAdapter()
    }

    private fun initAdapter() {
        val adapter = object : BindingAdAdapter<InportantDayEntity, ItemHomePagerBinding>(
            requireActivity(),
            javaClass.name
        ) {
            override fun onBind(
                holder: BaseBindingHolder,
                item: InportantDayEntity
            ) {
                // item.date is formatted to a day string and parsed back with the same pattern, so
                // both sides of the subtraction go through the same day conversion. toDays
                // truncates toward zero: a gap of 36 hours gives 1, and one of -36 hours gives -1.
                val date = DateTimeUtils.toDateTime(item.date, "yyyy年M月d日")
                val timestamp = DateTimeUtils.toTimestamp(date, "yyyy年M月d日")
                val days = TimeUnit.MILLISECONDS.toDays(currentDate - timestamp)

                // Positive days means the date lies before currentDate and has passed. Negative
                // days means it is still ahead and is shown as its absolute value, for example -5
                // shows as 5天.
                if (days == 0L) {
                    holder.binding.tvDesc0.text = ""
                    holder.binding.tvDesc1.text = "就在"
                    holder.binding.tvResidue.text = "今天！"
                } else if (days > 0) {
                    holder.binding.tvDesc0.text = "距离"
                    holder.binding.tvDesc1.text = "已经\n过了"
                    holder.binding.tvResidue.text = "${days}天"
                } else {
                    holder.binding.tvDesc0.text = "距离"
                    holder.binding.tvDesc1.text = "还剩"
                    holder.binding.tvResidue.text = "${-days}天"
                }
                holder.binding.tvTitle.text = item.title
                holder.binding.tvContent.text = item.desc
                holder.binding.tvTag.text = item.type
                holder.binding.tvDate.text = date
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemHomePagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }.apply {
            // it is the clicked entity. Being Serializable, it goes into the extra under "data"
            // for the edit screen to read.
            onClickListener = OnItemClickListener {
                startActivity(
                    Intent(
                        this@HomePagerFragment.context,
                        InportantDayEditActivity::class.java
                    ).apply {
                        putExtra("data", it)
                    })
            }

            setEmptyView(R.layout.item_empty)
        }

        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter

        // Missing arguments fall back to the first type. Comparing against that same first entry
        // keeps the banner visible only on the all-items tab.
        val currentFragmentType =
            arguments?.getString("type") ?: homeFragmentType[0]
        binding.ivBanner.visibility =
            if (currentFragmentType != homeFragmentType[0]) View.GONE else View.VISIBLE

        // Data for this tab's type is requested once here, and each result is handed to the
        // adapter through setNewData.
        model.getData(currentFragmentType) { data ->
            adapter.setNewData(data)
        }
    }
}
