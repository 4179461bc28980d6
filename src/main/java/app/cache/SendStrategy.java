/*
 * Three upload schedules; the enum declares no fields or behaviour of its own.
 */
package app.cache;

/** When logs are sent: at each start, once a day, or every "timeinterval" hours. */
public enum SendStrategy {
    APP_START, ONCE_A_DAY, SET_TIME_INTERVAL
}
