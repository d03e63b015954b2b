/*
 * A generic page of results for Gson to read and write, pairing a list of entities with paging
 * metadata.
 */
package com.dalrodor.nsposventa.entities.pager;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Page<T> {
    /**
     * Gson writes the capitalized name and, when reading, also accepts the camel-case alternate,
     * so both JSON spellings fill the same field; the same holds for every field below.
     */
    @SerializedName(value = "EntityList", alternate="entityList")
    public List<T> EntityList;
    @SerializedName(value = "CurrentPage", alternate="currentPage")
    public int CurrentPage;
    @SerializedName(value = "HasNext", alternate="hasNext")
    public boolean HasNext;
    @SerializedName(value = "HasPrevious", alternate="hasPrevious")
    public boolean HasPrevious;
    @SerializedName(value = "TotalPages", alternate="totalPages")
    public int TotalPages;
    @SerializedName(value = "PageSize", alternate="pageSize")
    public int PageSize;
    @SerializedName(value = "TotalItems", alternate ="totalItems")
    public int TotalItems;

    /**
     * The empty constructor leaves the list null and all counts and flags at zero or false.
     */
    public Page() {
    }

    public Page(List<T> entityList, int currentPage, boolean hasNext, boolean hasPrevious, int totalPages, int pageSize, int totalItems) {
        EntityList = entityList;
        CurrentPage = currentPage;
        HasNext = hasNext;
        HasPrevious = hasPrevious;
        TotalPages = totalPages;
        PageSize = pageSize;
        TotalItems = totalItems;
    }
}
