/*
 * Parses a task from JSON with Gson, inserts it through the database's TaskDao, reads it back as
 * an embedded entity and checks that TaskAdapter turns it into the same domain task that
 * TaskAdapter builds straight from the DTO. Field-value localIds are the one allowed difference:
 * the database gives them on insert, so the stored copy has them zeroed before the comparison. The
 * JSON covers both a fully filled element and one made mostly of nulls and empty lists.
 */
package org.welraria.mobile.domain

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.welraria.mobile.client.recordenhancement.dto.task.TaskDto
import org.welraria.mobile.data.persistence.DataModule
import org.welraria.mobile.domain.adapter.TaskAdapter

/** A task stored through TaskDao (TaskAdapter's entities) reads back as the TaskModel the DTO gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskAdapterTest {
    @Test
    fun taskRoundTripsThroughTaskDao() = runBlocking {
        // Robolectric's application context backs the database that DataModule builds.
        val db = DataModule.provideDatabase(RuntimeEnvironment.getApplication())
        val dto = Gson().fromJson(TASK, TaskDto::class.java)

        db.taskDao().insert(dto, "/data/task.png")
        // getTaskFlow emits the stored task for the artifactId, first() takes its current value,
        // and the !! fails the test if nothing was stored under "A-1".
        val stored = TaskAdapter.toDomainFromEmb(db.taskDao().getTaskFlow(dto.artifactId).first()!!)

        // Each field value gets a row id on insert; the two elements have one value each, so there
        // are two ids and both must be positive.
        val localIds = stored.slsData.flatMap { it.fieldValues }.map { it.localId }
        assertTrue(localIds.all { it > 0 })
        // Rebuilds each element with every field value's localId set to 0, so data-class equality
        // then compares everything else.
        val withoutLocalIds = stored.copy(slsData = stored.slsData.map { e -> e.copy(fieldValues = e.fieldValues.map { it.copy(localId = 0L) }) })
        // Equality holds only if the DTO path also leaves localId at 0 and every other member
        // survives the trip through the database.
        assertEquals(TaskAdapter.toDomainFromDto(dto, "/data/task.png"), withoutLocalIds)
        db.close()
    }

    private companion object {
        /**
         * Spliced into TASK by string template in three places in the first element, so the same
         * attribution is checked at element, original-value and normalized-value level.
         */
        const val ATTRIBUTION = """{"userId":"u1","timestamp":1700000000000,"comment":"c","reasonId":127170,"dateTime":"2024-01-02T03:04:05Z"}"""
        /**
         * The first element fills every member and names F-2 as a sub-element; the second uses
         * nulls, a null rect flag and empty arrays, so the round trip also covers absent values.
         */
        const val TASK = """{"artifactId":"A-1","artifactUrl":"http://host/a1","naturalGroupParentId":"NG-1","slsData":[
            {"elementType":"FIELD","fieldType":"NAME","created":1,"modified":2,"partitionKey":"P-1","id":"F-1",
             "rects":[{"x1":0.1,"y1":0.2,"x2":0.3,"y2":0.4,"imageId":"I-1","noRect":false}],
             "subElements":[{"partitionKey":"P-2","id":"F-2","order":"FIRST"}],
             "attribution":$ATTRIBUTION,
             "fieldValues":[{"infoType":"NOTE","id":"V-1","origValue":{"text":"Maria","script":"Latn","resource":"r","attribution":$ATTRIBUTION},
               "normalizedValues":[{"script":"Latn","resource":"r","text":"MARIA","attribution":$ATTRIBUTION,"confidence":"0.9","stdQualifier":"q","context":"x"}],
               "derivedFromFieldValues":["V-0"],"scripts":["Latn"]}]},
            {"elementType":"FIELD","fieldType":"NAME_SURN","created":3,"modified":null,"partitionKey":"P-2","id":"F-2",
             "rects":[{"x1":0.5,"y1":0.5,"x2":0.6,"y2":0.6,"imageId":null,"noRect":null}],"subElements":[],"attribution":null,
             "fieldValues":[{"infoType":null,"id":null,"origValue":{"text":"Silva","script":null,"resource":null,"attribution":null},
               "normalizedValues":[],"derivedFromFieldValues":[],"scripts":[]}]}]}"""
    }
}
