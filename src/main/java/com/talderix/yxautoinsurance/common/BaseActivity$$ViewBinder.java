/*
 * Empty ButterKnife binder: bind and unbind do nothing for BaseActivity, so all field binding
 * happens in subclass binders.
 */
package com.talderix.yxautoinsurance.common;

import butterknife.ButterKnife;

/**
 * BaseActivity 本身不绑定控件（标题栏由 initTitle 查找），子类的 ViewBinder 在此基础上绑定。
 */
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
