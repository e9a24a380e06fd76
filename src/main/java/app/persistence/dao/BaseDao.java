/*
 * Empty abstract subclass of EntityDao that adds no members or behaviour.
 */
package app.persistence.dao;

import app.persistence.base.EntityDao;

public abstract class BaseDao extends EntityDao {}
