/*
 * Drives the important-day feature through its UI: adding a day from the home section, editing and
 * deleting it, validation on save, the countdown text on each row, and filtering by type tab. Rows
 * are inserted or read straight through the DAO of the Room singleton. Pages are reached with
 * page, which clicks a type tab and waits for the list to settle, and shownRows reads each row's
 * texts in a fixed column order. tearDown drops the database so every test starts empty.
 */
package com.lansadex.module_home

import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.allViews
import com.lansadex.baseproject.latestToastText
import com.lansadex.baseproject.launch
import com.lansadex.baseproject.resetDatabases
import com.lansadex.baseproject.texts
import com.lansadex.baseproject.waitFor
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home.databinding.ItemHomePagerBinding
import com.lansadex.module_home.model.database.CustomDatabase
import com.lansadex.module_home.model.entity.InportantDayEntity
import com.lansadex.module_home.ui.HomeFragment
import com.lansadex.module_home.ui.HomePagerFragment
import com.lansadex.module_home.ui.InportantDayEditActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** A tall screen, so that every row of a page is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ImportantDayTest {

    /**
     * The getter fetches the singleton each time, so no reference to a database closed by
     * resetDatabases is kept.
     */
    private val dao get() = CustomDatabase.getInstance().inportantDao()

    @After
    fun tearDown() = resetDatabases()

    /**
     * Blocks for the first value the DAO's flow emits, the table's contents at that moment.
     */
    private fun rows() = runBlocking { dao.getData().first() }

    private fun insert(title: String, desc: String, type: String, date: Long) = runBlocking {
        // Every row inserted here repeats once; only title, note, type and date vary.
        dao.add(InportantDayEntity(title = title, desc = desc, type = type, date = date, repeatRawValue = "once"))
    }

    /** Selects the home tab of [type] and returns its page once its list shows [rows] rows. */
    private fun page(main: MainActivity, type: String, rows: Int): HomePagerFragment {
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        // Tabs are matched by title; first throws if none matches.
        val tab = (0 until home.binding.tab.tabCount).map { home.binding.tab.getTabAt(it)!! }.first { it.text == type }
        tab.view.performClick()
        lateinit var page: HomePagerFragment
        // The page is picked among the home section's child fragments by its "type" argument and
        // must be resumed, since other pages' fragments may also be present.
        waitFor {
            page = home.childFragmentManager.fragments.filterIsInstance<HomePagerFragment>()
                .firstOrNull { it.isResumed && it.arguments?.getString("type") == type } ?: return@waitFor false
            // An empty list shows one placeholder row with no tv_title, so the count is
            // maxOf(rows, 1): for rows = 0 it waits for 1 child, and for rows = 2 for 2 children
            // whose first has tv_title, which rules out the placeholder.
            page.binding.rv.childCount == maxOf(rows, 1) && (rows == 0 || page.binding.rv.getChildAt(0).findViewById<View>(R.id.tv_title) != null)
        }
        return page
    }

    private fun shownRows(page: HomePagerFragment) = (0 until page.binding.rv.childCount).map {
        // Columns: 0 title, 1 content, 2 tag, 3 date, 4 and 5 the two description lines, 6 the
        // remaining-time text.
        val row = ItemHomePagerBinding.bind(page.binding.rv.getChildAt(it))
        listOf(row.tvTitle, row.tvContent, row.tvTag, row.tvDate, row.tvDesc0, row.tvDesc1, row.tvResidue)
            .map { view -> view.text.toString() }
    }

    /**
     * Built by hand from the captured intent, as Robolectric records a started activity without
     * launching it.
     */
    private fun openEdit(intent: Intent) =
        Robolectric.buildActivity(InportantDayEditActivity::class.java, intent).setup().get()

    /**
     * ViewGroups are skipped because a parent whose only text is this label would otherwise match
     * first, ahead of the label itself.
     */
    private fun clickText(root: View, text: String) =
        allViews(root).first { texts(it).singleOrNull() == text && it !is android.view.ViewGroup }.performClick()

    @Test
    fun addFromHomeSavesTheDayAndItShowsOnAllAndItsTagPage() {
        val main = launch()
        page(main, "全部", 0)
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        home.binding.etvAdd.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(InportantDayEditActivity::class.java.name, intent.component!!.className)
        // No "data" extra means the editor opens in add mode.
        assertFalse(intent.hasExtra("data"))

        val edit = openEdit(intent)
        assertEquals("新增", edit.binding.tvTitle.text.toString())
        assertEquals("生活", edit.binding.tvTag.text.toString())
        edit.binding.etvEvent.setText("结婚纪念")
        edit.binding.etvNote.setText("订餐厅")

        edit.binding.tvDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePicker
        // The picker's wheels are set directly, then its confirm button is tapped.
        picker.wheelLayout.setDefaultValue(DateEntity.target(2030, 5, 20))
        clickText(picker.window!!.decorView, "确定")
        // The editor shows month and day zero-padded.
        assertEquals("2030年05月20日", edit.binding.tvDate.text.toString())

        edit.binding.tvAlertTime.performClick()
        // Found through the activity, so the time picker sits in its view tree; waitFor lets it
        // appear.
        waitFor { edit.findViewById<View>(R.id.whell_hour) != null }
        edit.findViewById<WheelView>(R.id.whell_hour).setDefaultValue("18")
        edit.findViewById<WheelView>(R.id.whell_minute).setDefaultValue("30")
        edit.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals("18:30", edit.binding.tvAlertTime.text.toString())

        edit.binding.tvTag.performClick()
        waitFor { edit.findViewById<View>(R.id.l_jiNianRi) != null }
        edit.findViewById<View>(R.id.l_jiNianRi).performClick()
        assertEquals("纪念日", edit.binding.tvTag.text.toString())

        edit.binding.ivOk.performClick()
        assertTrue(edit.isFinishing)
        // Saving finishes the editor at once, but the insert lands later, hence the wait.
        waitFor { rows().size == 1 }
        val saved = rows().single()
        // The stored date joins the picked day and time into one timestamp.
        assertEquals(DateTimeUtils.toTimestamp("2030-05-20 18:30", "yyyy-MM-dd HH:mm"), saved.date)
        assertEquals(listOf("结婚纪念", "订餐厅", "纪念日"), listOf(saved.title, saved.desc, saved.type))

        val shown = shownRows(page(main, "全部", 1)).single()
        // Unlike the editor, the list shows month and day without zero-padding.
        assertEquals(listOf("结婚纪念", "订餐厅", "纪念日", "2030年5月20日"), shown.take(4))
        // Index 5 is the second description line, which reads 还剩 for a future date.
        assertEquals("还剩", shown[5])
        assertEquals(listOf("结婚纪念"), shownRows(page(main, "纪念日", 1)).map { it[0] })
        // The 生活 page, the editor's default tag, shows only the placeholder because the tag was
        // changed.
        assertTrue("暂无数据" in texts(page(main, "生活", 0).binding.rv))
    }

    @Test
    fun saveRefusesABlankNameAndAMissingDate() {
        val edit = openEdit(Intent())
        // A name of only spaces counts as blank.
        edit.binding.etvEvent.setText("  ")
        edit.binding.ivOk.performClick()
        assertEquals("请输入事件名称", latestToastText())

        edit.binding.etvEvent.setText("体检")
        SystemClock.sleep(1000) // typing the name takes the user a moment
        edit.binding.ivOk.performClick()
        assertEquals("请选择事件时间", latestToastText())

        // Neither refused save closes the editor or writes a row; the idle lets any stray insert
        // land before the check.
        assertFalse(edit.isFinishing)
        waitFor { true }
        assertTrue(rows().isEmpty())
    }

    @Test
    fun tappingARowEditsItInPlaceAndKeepsAnUnchangedNote() {
        insert("年会", "准备节目", "工作", DateTimeUtils.toTimestamp("2031-01-15 09:05", "yyyy-MM-dd HH:mm"))
        val main = launch()
        // Tapping a row opens the editor with that row passed as the "data" extra.
        page(main, "全部", 1).binding.rv.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val edit = openEdit(intent)

        assertEquals("编辑", edit.binding.tvTitle.text.toString())
        assertEquals("年会", edit.binding.etvEvent.text.toString())
        assertEquals("准备节目", edit.binding.etvNote.text.toString())
        assertEquals("2031年01月15日", edit.binding.tvDate.text.toString())
        assertEquals("09:05", edit.binding.tvAlertTime.text.toString())
        assertEquals("工作", edit.binding.tvTag.text.toString())

        edit.binding.etvEvent.setText("公司年会")
        edit.binding.ivOk.performClick()
        waitFor { rows().single().title == "公司年会" }
        val updated = rows().single()
        // Same id: the save updated the row instead of adding one.
        assertEquals((intent.getSerializableExtra("data") as InportantDayEntity).id, updated.id)
        // The note and date were left untouched and survive the save unchanged.
        assertEquals("准备节目", updated.desc)
        assertEquals(DateTimeUtils.toTimestamp("2031-01-15 09:05", "yyyy-MM-dd HH:mm"), updated.date)
        assertEquals("公司年会", shownRows(page(main, "工作", 1)).single()[0])
    }

    @Test
    fun deleteInEditModeRemovesTheRow() {
        insert("搬家", "", "生活", System.currentTimeMillis())
        val main = launch()
        page(main, "全部", 1).binding.rv.getChildAt(0).performClick()
        val edit = openEdit(shadowOf(main).nextStartedActivity)
        // Delete is shown only in edit mode.
        assertEquals(View.VISIBLE, edit.binding.ivDelete.visibility)

        edit.binding.ivDelete.performClick()
        assertTrue(edit.isFinishing)
        // The delete completes in the background after the editor finishes.
        waitFor { rows().isEmpty() }
        assertTrue("暂无数据" in texts(page(main, "全部", 0).binding.rv))
    }

    @Test
    fun addModeHidesDelete() {
        assertEquals(View.GONE, openEdit(Intent()).binding.ivDelete.visibility)
    }

    @Test
    fun countDownSaysTodayDaysPastOrDaysLeft() {
        val today = DateTimeUtils.toTimestamp(DateTimeUtils.toDate(System.currentTimeMillis()))
        val day = TimeUnit.DAYS.toMillis(1)
        // 18 hours after today still counts as today in the countdown.
        insert("今天", "", "生活", today + TimeUnit.HOURS.toMillis(18))
        insert("过去", "", "生活", today - 3 * day)
        insert("将来", "", "生活", today + 5 * day)
        // Keyed by title, since the test does not rely on row order.
        val shown = shownRows(page(launch(), "全部", 3)).associateBy { it[0] }

        // The last three columns are the two description lines and the remaining-time text.
        assertEquals(listOf("", "就在", "今天！"), shown.getValue("今天").takeLast(3))
        assertEquals(listOf("距离", "已经\n过了", "3天"), shown.getValue("过去").takeLast(3))
        assertEquals(listOf("距离", "还剩", "5天"), shown.getValue("将来").takeLast(3))
    }

    @Test
    fun allListsEveryTypeWithTheBannerAndTypePagesFilterWithout() {
        insert("买菜", "", "生活", System.currentTimeMillis())
        insert("周报", "", "工作", System.currentTimeMillis())
        val main = launch()

        // 全部 lists both rows, in any order, and shows the banner; a type page lists only its type
        // and hides the banner.
        val all = page(main, "全部", 2)
        assertEquals(setOf("买菜", "周报"), shownRows(all).map { it[0] }.toSet())
        assertEquals(View.VISIBLE, all.binding.ivBanner.visibility)

        val work = page(main, "工作", 1)
        assertEquals(listOf("周报"), shownRows(work).map { it[0] })
        assertEquals(View.GONE, work.binding.ivBanner.visibility)

        val anniversaries = page(main, "纪念日", 0)
        assertTrue("暂无数据" in texts(anniversaries.binding.rv))
        // The only child is the placeholder, which has no tv_title.
        assertNull(anniversaries.binding.rv.getChildAt(0).findViewById(R.id.tv_title))
    }

    @Test
    fun allShowsItsRowsAgainAfterTheUserComesBackFromAnotherTab() {
        insert("妈妈生日", "", "纪念日", System.currentTimeMillis())
        insert("交房租", "", "工作", System.currentTimeMillis())
        val main = launch()
        // Leaving 全部 for another tab and returning must still list both rows.
        page(main, "全部", 2)
        page(main, "纪念日", 1)
        assertEquals(setOf("妈妈生日", "交房租"), shownRows(page(main, "全部", 2)).map { it[0] }.toSet())
    }
}
