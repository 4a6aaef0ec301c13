/*
 * Converts compact yyyyMMdd strings, epoch-millisecond strings and Date objects to and from
 * display strings. The display pattern is English, Chinese/Japanese or Korean, chosen by a
 * language code. FlexibleDateFormat holds a full pattern plus substring bounds that cut it down to
 * a year-month or year-only pattern. normalizeDateFormat switches to those shorter patterns when
 * the month or day digits are zero. Parse helpers return null on ParseException, and the normalize
 * helpers return their input unchanged on bad input. getParts, extractYear and buildRanges work on
 * four-digit year runs, and hasDayChanged compares calendar dates in the default time zone.
 */
package org.welraria.mobile.indexing.review.util

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern

object DateUtility {
    private const val NUMERIC_DATE_FORMAT = "yyyyMMdd"
    private const val NUMERIC_DATE_FORMAT_LENGTH = 8

    /**
     * Worked bounds: formatNoDay is substring(2, 11) = "MMMM yyyy" and formatNoMonth is
     * substring(7, 11) = "yyyy".
     */
    private val FS_DATE_FORMAT = FlexibleDateFormat(
        "d MMMM yyyy",
        2, 11, 7, 11
    )
    private val DATE_PROPERTY_FORMAT = FlexibleDateFormat(
        "d MMM yyyy",
        2, 11, 7, 11
    )
    private val FS_ABBR_DATE_FORMAT = FlexibleDateFormat(
        "d MMM yyyy",
        2, 11, 7, 11
    )
    /**
     * Worked bounds: formatNoDay is "yyyy年M月" (0 to 7) and formatNoMonth is "yyyy年" (0 to 5).
     */
    private val FS_CHINESE_DATE_FORMAT = FlexibleDateFormat(
        "yyyy年M月d日", 0, 7, 0, 5
    )
    /**
     * Japanese reuses the same instance, so both languages always render identically.
     */
    private val FS_JAPANESE_DATE_FORMAT = FS_CHINESE_DATE_FORMAT
    /**
     * Worked bounds: formatNoDay is "yyyy년 M월" (0 to 8) and formatNoMonth is "yyyy년" (0 to 5).
     */
    private val FS_KOREAN_DATE_FORMAT = FlexibleDateFormat(
        "yyyy년 M월 d일", 0, 8, 0, 5
    )
    /**
     * Successive finds do not overlap, so "123456" yields only "1234".
     */
    private val yearPattern: Pattern = Pattern.compile("([0-9]{4})")

    /**
     * Converts dates in the format YYYYMMDD into an internationalized date string.
     */
    fun normalizeDateFormat(inDate: String, language: String): String {
        // Whitespace-only input returns here, before the trim loop.
        if (inDate.isBlank()) {
            return inDate
        }

        var outDate = inDate

        // The loop trims characters <= ' ' (spaces and control characters) from both ends without
        // allocating. It first advances startIndex past leading ones; at the first other character
        // it switches to reading from endIndex backwards.
        var startIndex = 0
        var endIndex = inDate.length - 1
        var finalCharFound = false
        var isParsingWhitespace = true // Start with parsing leading whitespace.
        while (startIndex <= endIndex) {
            // finalCharFound decides which end of the string is being examined.
            val c = if (!finalCharFound) inDate[startIndex] else inDate[endIndex]
            val isWhitespaceChar = (c <= ' ')
            if (isParsingWhitespace) {
                // Parsing leading whitespace
                if (isWhitespaceChar) {
                    startIndex++
                } else {
                    finalCharFound = true
                    isParsingWhitespace = false
                }
            } else {
                // Parsing trailing whitespace
                if (isWhitespaceChar) {
                    endIndex--
                } else {
                    break // End of trailing whitespace.
                }
            }
        }

        // Data should be 8 characters long and all digits.
        var data = inDate.subSequence(startIndex, endIndex + 1).toString()
        // Only an exact eight-character digit run after trimming is converted; anything else is
        // returned untouched, including its whitespace.
        if (data.length == NUMERIC_DATE_FORMAT_LENGTH && TextUtils.isDigitsOnly(data)) {
            var dateFormat: FlexibleDateFormat
            var inputDataFormat: String

            dateFormat = getFormatString(language)

            var formatOutput = dateFormat.format
            val day = data.substring(6).toInt()

            // A zero month takes precedence over the day. For example, "19540000" and "19540015"
            // both become year-only and are parsed from "1954".
            val month = data.substring(4, 6).toInt()
            if (month == 0) {
                formatOutput = dateFormat.formatNoMonth
                inputDataFormat = "yyyy"
                data = data.substring(0, 4)
            } else if (day == 0) {
                formatOutput = dateFormat.formatNoDay
                inputDataFormat = "yyyyMM"
                data = data.substring(0, 6)
            } else {
                inputDataFormat = "yyyyMMdd"
            }

            val parser = SimpleDateFormat(inputDataFormat, Locale.US)
            var outputDate: Date
            try {
                outputDate = parser.parse(data)
                // The output formatter uses the device's default locale, so month names follow
                // that locale rather than the language argument, which only picks the pattern.
                outDate = SimpleDateFormat(formatOutput).format(outputDate)
            } catch (e: ParseException) {
                // parser will throw ParseException if it enconters any invalid number,
                // we'll simply return the original unconverted "date" in this case
            }
        }

        return outDate
    }

    /**
     * Returns today in the same eight-digit shape normalizeDateFormat accepts, using the default
     * time zone.
     */
    fun todaySimpleFormat(): String {
        val date = Date()
        val parserSDF = SimpleDateFormat(NUMERIC_DATE_FORMAT, Locale.US)
        return parserSDF.format(date)
    }

    /**
     * Converts millis date string into an internationalized date string.
     */
    fun normalizeTimestampFormat(inTimestamp: String, language: String): String {
        var outDate = inTimestamp

        try {
            // Only a plain integer string is accepted; decimals or surrounding spaces throw
            // NumberFormatException and leave the input unchanged.
            val timestamp = inTimestamp.toLong()
            outDate = getFsDateString(language, Date(timestamp))
        } catch (e: NumberFormatException) {
            // not a timestamp, return it unchanged
        }

        return outDate
    }

    fun getFsDateString(language: String, date: Date?): String {
        if (date == null) {
            return ""
        }

        // The full pattern is always used here, formatted in the default locale.
        val sdf = SimpleDateFormat(getFormatString(language).format)
        return sdf.format(date)
    }

    private fun getFormatString(language: String): FlexibleDateFormat {
        // Matching is exact apart from case, so a code with a region suffix falls through to the
        // English pattern.
        return when {
            "zh".equals(language, ignoreCase = true) -> FS_CHINESE_DATE_FORMAT
            "ko".equals(language, ignoreCase = true) -> FS_KOREAN_DATE_FORMAT
            "ja".equals(language, ignoreCase = true) -> FS_JAPANESE_DATE_FORMAT
            else                                     -> FS_DATE_FORMAT
        }
    }

    fun getFsDateString(date: Date?): String {
        return getFsDateString(LocaleHelper.getLanguage(), date)
    }

    /**
     * Reads the English abbreviated form such as "5 Mar 1954" with Locale.US. DateFormat.parse
     * ignores trailing text after a valid prefix.
     */
    fun parseFsDateString(englishFsDateString: String): Date? {
        val formatter = SimpleDateFormat(FS_ABBR_DATE_FORMAT.format, Locale.US)
        var date: Date? = null
        try {
            date = formatter.parse(englishFsDateString)
        } catch (e: ParseException) {
            // ignore
        }
        return date
    }

    fun datePropertyToDate(datePropertyString: String): Date? {
        val formatter = SimpleDateFormat(DATE_PROPERTY_FORMAT.format, Locale.US)
        var date: Date? = null
        try {
            date = formatter.parse(datePropertyString)
        } catch (e: ParseException) {
            // ignore
        }
        return date
    }

    fun dateLocalToDate(datePropertyString: String): Date? {
        // Inverse of getFsDateString(date): the pattern of the current language is used with the
        // default locale.
        val formatter = SimpleDateFormat(getFormatString(LocaleHelper.getLanguage()).format, Locale.getDefault())
        var date: Date? = null
        try {
            date = formatter.parse(datePropertyString)
        } catch (e: ParseException) {
            // ignore
        }
        return date
    }

    fun dateToCalendar(date: Date?): Calendar {
        // A null date yields a calendar set to the current time.
        val inputDate = Calendar.getInstance()
        if (date != null) {
            inputDate.time = date
        }
        return inputDate
    }

    fun datePropertyToLocal(datePropertyString: String): String? {
        // Null when the property string does not parse.
        return datePropertyToDate(datePropertyString)?.let { getFsDateString(it)
        }
    }

    fun localToDateProperty(localDate: String): String? {
        // Converts a localized display string back to the "d MMM yyyy" US form; null if it does
        // not parse.
        val formatter = SimpleDateFormat(getFormatString(LocaleHelper.getLanguage()).format, Locale.getDefault())
        var dateProperty: String? = null
        try {
            val date = formatter.parse(localDate)
            val parserSDF = SimpleDateFormat(DATE_PROPERTY_FORMAT.format, Locale.US)
            dateProperty = parserSDF.format(date)
        } catch (e: ParseException) {
            // ignore
        }
        return dateProperty
    }

    fun getParts(year: String): Array<String>? {
        // Blank input gives null; otherwise the array may be empty. For example, "1850-1860" gives
        // ["1850", "1860"].
        if (year.isBlank()) {
            return null
        }

        val matcher = yearPattern.matcher(year)
        val yearParts = ArrayList<String>()
        while (matcher.find()) {
            yearParts.add(matcher.group())
        }
        return yearParts.toTypedArray()
    }

    // Extract year from a given date string by looking for 4 consecutive digits
    fun extractYear(dateString: String): Int {
        // The last four-digit run wins, so "1850 to 1860" gives 1860; no run gives 0.
        val yearsInDate = getParts(dateString)
        return if (yearsInDate != null && yearsInDate.isNotEmpty()) {
            yearsInDate[yearsInDate.size - 1].toInt()
        } else {
            0
        }
    }

    fun buildRanges(years: Array<String>): Array<String> {
        when {
            // One year becomes a plus-or-minus-two span: "1900" gives ["1898", "1902"]. A
            // non-number gives ["0", "2"].
            years.size == 1 -> {
                var year = 0
                try {
                    year = years[0].toInt()
                } catch (e: NumberFormatException) {
                    // not a number, keep 0
                }

                // Subtract 2 from minimum if it's a positive year
                val min = if (year > 0) year - 2 else year
                return arrayOf("" + min, "" + (year + 2))
            }
            // Two or more years are returned as the same array, unchanged.
            years.size > 1  -> return years
            else            -> return emptyArray()
        }
    }

    fun hasDayChanged(then: Date?, now: Date?): Boolean {
        // A missing date on either side counts as a change.
        if (then == null || now == null) return true
        val formatter = GregorianCalendar()
        formatter.time = then
        val thenYear = formatter[Calendar.YEAR]
        val thenMonth = formatter[Calendar.MONTH]
        val thenDay = formatter[Calendar.DAY_OF_MONTH]

        formatter.time = now
        // Only the calendar date is compared, so 23:59 and 00:01 on consecutive days count as a
        // change, while any two times on one date do not.
        return !(thenYear == formatter[Calendar.YEAR]
                && thenMonth == formatter[Calendar.MONTH]
                && thenDay == formatter[Calendar.DAY_OF_MONTH])
    }

    /**
     * Bounds are end-exclusive substring indices into format, applied each time a shortened
     * pattern is read.
     */
    private class FlexibleDateFormat(

        val format: String,
        private val startIndexNoDay: Int,
        private val endIndexNoDay: Int,
        private val startIndexNoMonth: Int,
        private val endIndexNoMonth: Int
    ) {
        val formatNoDay: String
            get() = format.substring(startIndexNoDay, endIndexNoDay)

        val formatNoMonth: String
            get() = format.substring(startIndexNoMonth, endIndexNoMonth)
    }
}
