/*
 * Constructed with the database like the other DAO implementations, and only stores it.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.RoomDatabase;

/**
 * Room DAO for the CategoryModel table; CategoryDao declares no query yet.
 */
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
