package com.dalrodor.nsposventa.database;

import androidx.room.Dao;

/**
 * Room DAO for the CategoryModel table. No query is used yet.
 */
@Dao
public interface CategoryDao {
}
