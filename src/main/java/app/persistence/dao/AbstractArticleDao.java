package app.persistence.dao;

/**
 * A DAO type that CoyoDatabase_Impl lists among its DAOs without type converters; no caller uses
 * a member of it.
 */
public abstract class AbstractArticleDao {
}
