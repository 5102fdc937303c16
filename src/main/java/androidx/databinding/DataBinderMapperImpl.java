package androidx.databinding;

/**
 * The app's merged data-binding mapper (the one a build with data binding generates in this
 * package): DataBindingUtil asks it for every layout. It holds the app module's mapper first, then
 * each module's mapper, found by its class name; each one brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.mc.cpyr.appinclude");
    addMapper("core.splash.page");
    addMapper("cn.sample.loader.app");
    addMapper("com.cc.bb.apacket10");
    addMapper("com.cc.bb.base");
    addMapper("com.cc.bb.main");
    addMapper("com.cc.bb.module_mine");
    addMapper("com.dn.cxs.dragonking.weather");
    addMapper("com.m.c.weaterbox");
    addMapper("com.mc.cpyr.amazing.module_body");
    addMapper("com.mc.cpyr.amazing.module_movement");
    addMapper("com.mc.cpyr.amazing.module_water");
    addMapper("com.mc.cpyr.chat");
    addMapper("com.mc.cpyr.guide");
    addMapper("com.mc.cpyr.lib_common");
    addMapper("com.mc.cpyr.lib_coremodel");
    addMapper("com.mc.cpyr.lib_opensource");
    addMapper("com.mc.cpyr.module_lottery");
    addMapper("com.mc.cpyr.module_mirorio");
    addMapper("com.mc.cpyr.module_phrase");
    addMapper("com.mc.cpyr.rgp.model");
    addMapper("com.mc.cpyr.rpg.main");
    addMapper("com.mc.cpyr.running.common");
    addMapper("com.mc.cpyr.running.module_purse");
    addMapper("com.mc.cpyr.running.sign");
    addMapper("com.mc.cpyr.running.step_reward");
    addMapper("com.mc.cpyr.walk_run.module_sleep");
    addMapper("com.mc.cpyr.walk_run.module_step");
    addMapper("com.tz.dln.h5play");
    addMapper("com.tz.gg.appproxy");
    addMapper("com.tz.gg.kits");
    addMapper("com.tz.gg.pipe");
    addMapper("com.tz.gg.zz.nfs");
    addMapper("app.home.main");
    addMapper("app.ui.rows");
    addMapper("app.mine");
    addMapper("app.scenes.tools");
    addMapper("app.main.feature.home");
    addMapper("com.vellafen.sceneslib");
    addMapper("app.dp.news.detail");
    addMapper("app.fontscale");
    addMapper("app.ui.choice");
    addMapper("app.detail");
  }
}
