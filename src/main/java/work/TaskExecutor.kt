// Stands for WorkManager's TaskExecutor interface, which ConsentConfigHandler declares for its copy of
// WorkManagerTaskExecutor (kind 14); that copy lacks the real interface's members and nothing calls them.
package work

/**
 * A marker with no members, so implementing it adds no obligations.
 */
interface TaskExecutor
