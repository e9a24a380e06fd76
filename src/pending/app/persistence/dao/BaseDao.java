package app.persistence.dao;

import daobase.EntityDao;

public abstract class BaseDao extends EntityDao {}
