/*
 * Contract for task requests: implementers must expose a mutable id and partitionKey.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

interface TaskActionRequest {
    var id: String
    var partitionKey: String
}
