/*
 * Checks the Room database from DataModule's provider on the app's database file. One test writes
 * a full task through TaskDao and reads every nested part back. One follows an OtherAppEntity
 * through expiry and upsert. One rewrites the file into a version 4 layout so that Room must run
 * its migrations. Each test opens its own database and closes it at the end. The migration test
 * opens the file with plain SQLiteDatabase between two Room opens and closes that handle before
 * Room reopens it.
 */
package org.welraria.mobile.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.welraria.mobile.client.recordenhancement.dto.task.BaseValueDto
import org.welraria.mobile.client.recordenhancement.dto.task.FieldElementDto
import org.welraria.mobile.client.recordenhancement.dto.task.FieldTypeDto
import org.welraria.mobile.client.recordenhancement.dto.task.FieldValueDto
import org.welraria.mobile.client.recordenhancement.dto.task.InfoTypeDto
import org.welraria.mobile.client.recordenhancement.dto.task.JournalAttributionDto
import org.welraria.mobile.client.recordenhancement.dto.task.NormalizedValueDto
import org.welraria.mobile.client.recordenhancement.dto.task.OrderDto
import org.welraria.mobile.client.recordenhancement.dto.task.RectDto
import org.welraria.mobile.client.recordenhancement.dto.task.ReferenceDto
import org.welraria.mobile.client.recordenhancement.dto.task.TaskDto
import org.welraria.mobile.data.persistence.DB_NAME_REVIEW
import org.welraria.mobile.data.persistence.DataModule_ProvideDatabaseFactory
import org.welraria.mobile.data.persistence.base.isExpired
import org.welraria.mobile.data.persistence.otherapps.OtherAppEntity
import org.welraria.mobile.data.persistence.task.InfoTypeData
import org.welraria.mobile.data.persistence.task.OrderData

/** The Room database as DataModule builds it (through its Dagger factory). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistenceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun taskRoundTripsThroughTaskDao() = runBlocking {
        val db = DataModule_ProvideDatabaseFactory.provideDatabase(app)
        // The same attribution goes on the element, the normalized value and the base value, so
        // that both the element's and the base value's copies can be checked after the round trip.
        val attribution = JournalAttributionDto("user-1", 1_700_000_000_000L, "checked", 127170L, "2024-01-01T00:00:00")
        val element = FieldElementDto(
            elementType = "FIELD", rects = listOf(RectDto(0.1, 0.2, 0.3, 0.4, "image-1", false)), fieldType = FieldTypeDto.NAME_GN,
            created = 10L, modified = null, partitionKey = "pk-1", id = "sls-1",
            subElements = listOf(ReferenceDto("pk-2", "sls-2", OrderDto.SECOND)), attribution = attribution,
            fieldValues = listOf(
                FieldValueDto(
                    InfoTypeDto.NOTE, "fv-1", listOf(NormalizedValueDto("Latn", "res", "Anna", attribution, "HIGH", "std", "ctx")),
                    BaseValueDto("Ana", "Latn", null, attribution), listOf("derived"), listOf("Latn")
                )
            )
        )
        // The file path is passed beside the DTO and comes back as taskEntity.filepath.
        db.taskDao().insert(TaskDto("artifact-1", "http://image/1", listOf(element), "group-1"), "/tmp/1.png")

        // first() takes the flow's current value, and !! fails the test if no task exists for
        // artifact-1.
        val task = db.taskDao().getTaskFlow("artifact-1").first()!!
        assertEquals("/tmp/1.png", task.taskEntity.filepath)
        assertEquals("group-1", task.taskEntity.naturalGroupParentId)
        val stored = task.fieldElementData.single()
        assertEquals(FieldTypeDto.NAME_GN, stored.fieldElementEntity.fieldType)
        assertEquals(127170L, stored.fieldElementEntity.attribution?.reasonId)
        // Coordinates and the noRect flag are compared as one list, so any field that does not
        // match shows in the message.
        assertEquals(listOf(0.1, 0.2, 0.3, 0.4, false), stored.rects.single().let { listOf(it.x1, it.y1, it.x2, it.y2, it.noRect) })
        // Enums come back as their data-layer types: OrderDto.SECOND is read as OrderData.SECOND,
        // and InfoTypeDto.NOTE as InfoTypeData.NOTE.
        assertEquals(OrderData.SECOND, stored.subElements.single().order)
        val value = stored.fieldValues.single()
        assertEquals(InfoTypeData.NOTE, value.fieldValueEntity.infoType)
        assertEquals("Ana", value.fieldValueEntity.origValue.text)
        assertEquals("user-1", value.fieldValueEntity.origValue.attribution?.userId)
        assertEquals("Anna", value.normalizedValues.single().text)
        assertEquals("derived", value.derivedFromFieldValues.single().derivedFormFieldValue)
        assertEquals(listOf("Latn"), value.scripts.map { it.script })

        // updateText finds the field value by its _id. The new text is read back from a fresh flow
        // value, not from the object read earlier.
        db.taskDao().updateText(value.fieldValueEntity._id, "Anne")
        assertEquals("Anne", db.taskDao().getTaskFlow("artifact-1").first()!!.fieldElementData.single().fieldValues.single().fieldValueEntity.origValue.text)
        db.close()
    }

    @Test
    fun expiredRowsAreFoundAndRefreshedFreshOnesAreNot() = runBlocking {
        val db = DataModule_ProvideDatabaseFactory.provideDatabase(app)
        val dao = db.otherAppDao()
        val entity = OtherAppEntity("Tree", "org.welraria.tree", "http://icon", "eng")
        dao.insert(entity)
        // A freshly inserted row is not expired.
        assertFalse(dao.get("eng", "org.welraria.tree").isExpired())

        dao.expireAll()
        val expired = dao.get("eng", "org.welraria.tree")
        assertTrue(expired.isExpired())
        // upsert on the expired row stores the new icon URL and clears expiry. single() shows that
        // no second row was added.
        dao.upsert(entity.copy(iconUrl = "http://icon2"))
        val refreshed = dao.getByLanguage("eng").first().single()
        assertEquals("http://icon2", refreshed.iconUrl)
        assertFalse(refreshed.isExpired())
        db.close()
    }

    @Test
    fun migrationsRunFromVersionFourToCurrent() = runBlocking {
        // A version 4 file: the current schema less the tables that 5 to 6 creates, plus the tables that 4 to 5 drops.
        DataModule_ProvideDatabaseFactory.provideDatabase(app).apply { languageDao().getFirst(); close() }
        // use closes the raw handle before Room opens the file again.
        SQLiteDatabase.openDatabase(app.getDatabasePath(DB_NAME_REVIEW).path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            listOf("placeContribution", "contribution", "impactsRecord", "templeImage", "templeRewardCard", "person")
                .forEach { old.execSQL("DROP TABLE `$it`") }
            // Minimal census and country tables, one id column each, for the 4 to 5 step to drop.
            listOf("country", "census", "censusHeader", "census_contributions").forEach { old.execSQL("CREATE TABLE `$it` (`id` INTEGER)") }
            // A row in a table that both versions have, so it can show that data is carried over.
            old.execSQL("INSERT INTO `language` (`code`, `name`, `lruTime`) VALUES (?, ?, ?)", arrayOf("eng", "English", 1L))
            // Room compares this user version with its own version on the next open, so it runs
            // the 4 to 5 and then the 5 to 6 migration.
            old.version = 4
        }

        val db = DataModule_ProvideDatabaseFactory.provideDatabase(app)
        assertEquals("English", db.languageDao().getLanguageByCode("eng")?.name) // kept: migrated, not rebuilt
        db.personDao().deleteAllPersons() // the table that 5 to 6 creates is there
        // Reads the names row by row until moveToNext returns false; use closes the cursor.
        val tables = db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // Four of the six tables dropped above must exist again after the 5 to 6 step.
        assertTrue(tables.containsAll(listOf("placeContribution", "contribution", "templeRewardCard", "person")))
        assertTrue(tables.none { it.startsWith("census") || it == "country" })
        assertEquals(6, db.openHelper.readableDatabase.version)
        db.close()
    }
}
