/*
 * Downloads the persons for an id string and stores them locally, reporting success as a Boolean.
 * fetchPersons calls the client, passes bodyOrThrow an Exception built from the response message
 * and code, then hands the body's persons to freshInsert for upserting.
 */
package org.welraria.mobile.domain.repository.contribution

import android.util.Log

import androidx.room.withTransaction

import javax.inject.Inject

import org.welraria.mobile.client.person.PersonClient
import org.welraria.mobile.client.person.PersonDto
import org.welraria.mobile.data.persistence.AppDatabase
import org.welraria.mobile.data.persistence.person.PersonDao
import org.welraria.mobile.domain.adapter.contribution.PersonAdapter
import org.welraria.mobile.extensions.bodyOrThrow

private val LOG_TAG = PersonRepository::class.simpleName

class PersonRepository @Inject constructor(
  private val appDatabase: AppDatabase,
  private val personClient: PersonClient,
  private val personDao: PersonDao,
) {
  suspend fun fetchPersons(personIds: String): Boolean {
    // Failures from the request, body check or database write all reach onFailure; only Exceptions
    // become a false result.
    val persons = runCatching {
      val response = personClient.getPersons(personIds)
      val body = response.bodyOrThrow { Exception("error loading persons, message=${it.message()}, code=${it.code()}") }
      freshInsert(body.persons)
      body
    }.onFailure { e ->
      Log.e(LOG_TAG, "Failed fetching persons", e)
      // Only ordinary exceptions are swallowed; errors propagate
      if (e !is Exception) throw e
    }.onSuccess {
      Log.d(LOG_TAG, "Success fetching persons")
    }
    return persons.isSuccess
  }

  private suspend fun freshInsert(persons: List<PersonDto>) {
    // One transaction means a failing upsert rolls back every person written in this call.
    return appDatabase.withTransaction {
      persons.forEach { personDto ->
        personDao.upsert(PersonAdapter.toEntityFromDto(personDto))
      }
    }
  }
}
