/*
 * Immutable pair of an int code and a ResultList, declaring no CREATOR of its own.
 */
package app.res;

/**
 * A code and its result list, read by MultiParcelCreator kind 6.
 */
public final class ResultWrapper {
    public final int intValue;
    public final ResultList resultList;

    public ResultWrapper(int intValue, ResultList resultList) {
        this.intValue = intValue;
        this.resultList = resultList;
    }
}
