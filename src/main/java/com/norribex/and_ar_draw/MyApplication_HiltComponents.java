/*
 * Declares the component tree that Hilt and Dagger use to build the app's object graph. SingletonC
 * is the root and holds the API and database modules. It has two children, ActivityRetainedC and
 * ServiceC. ActivityRetainedC in turn reaches ActivityC and ViewModelC, ActivityC reaches
 * FragmentC and ViewC, and FragmentC reaches ViewWithFragmentC. Each child is linked to its parent
 * by a small module that lists the subcomponent and binds its Builder to the matching Hilt builder
 * interface. Hilt's component managers then ask the parent for that builder through the entry
 * points the parent implements, and every child sees all of its ancestors' bindings.
 */
package com.norribex.and_ar_draw;

import com.norribex.and_ar_draw.data.di.ApiModule;
import com.norribex.and_ar_draw.data.di.DatabaseModule;
import com.norribex.and_ar_draw.ui.activity.ArDrawActivity_GeneratedInjector;
import com.norribex.and_ar_draw.ui.activity.DrawOnPaperActivity_GeneratedInjector;
import com.norribex.and_ar_draw.ui.activity.HomeActivity_GeneratedInjector;
import com.norribex.and_ar_draw.ui.activity.InApp1Activity_GeneratedInjector;
import com.norribex.and_ar_draw.ui.activity.LessonListActivity_GeneratedInjector;
import com.norribex.and_ar_draw.ui.activity.MyAlbumActivity_GeneratedInjector;
import com.norribex.and_ar_draw.ui.activity.PreviewAlbumActivity_GeneratedInjector;
import com.norribex.and_ar_draw.ui.activity.SeeAllActivity_GeneratedInjector;
import com.norribex.and_ar_draw.ui.activity.SketchActivity_GeneratedInjector;
import com.norribex.and_ar_draw.ui.activity.StartViewActivity_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.ArDrawFragment_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.CompanyInfoFragment_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.DrawOnPaperFragment_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.DrawingFragment_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.FavoritesFragment_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.LessonFragment_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.MyAlbumFragment_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.PopupConfigLanguage_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.PopupCountDownBuy_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.PopupFinishDrawCanvas_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.PopupFinishDrawing_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.PopupHowtoUse_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.PopupPurchase_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.PopupResultCamera_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.PopupTakePhoto_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.ProfileFragment_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.SeeAllFragment_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.SelectedColorSheetFragment_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.SketchFragment_GeneratedInjector;
import com.norribex.and_ar_draw.ui.fragment.TextFragment_GeneratedInjector;
import com.norribex.and_ar_draw.viewmodel.DrawingViewModel_HiltModules;
import com.norribex.and_ar_draw.viewmodel.LessonViewModel_HiltModules;
import com.norribex.and_ar_draw.viewmodel.MainViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The private constructor stops the holder from being instantiated; it only groups the nested
   * components and modules.
   */
  private MyApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ActivityRetainedC here makes it a child of SingletonC, the component that installs
   * this module.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the builder under Hilt's own type, so code asking for
     * ActivityRetainedComponentBuilder receives ActivityRetainedC.Builder without referring to
     * this class.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = MyApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Gives ServiceComponentManager's entry point on SingletonC a ServiceC builder to hand out.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent(
      modules = {
          DrawingViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LessonViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained through the builder entry point that SingletonC implements.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Fragment-level component, and a fragment left out of the injector list cannot be injected
   * through it. FragmentEntryPoint supplies fragments with the default view model factory. The
   * builder entry point, together with ViewWithFragmentCBuilderModule, lets views inside a
   * fragment get a ViewWithFragmentC child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ArDrawFragment_GeneratedInjector,
      CompanyInfoFragment_GeneratedInjector,
      DrawOnPaperFragment_GeneratedInjector,
      DrawingFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      LessonFragment_GeneratedInjector,
      MyAlbumFragment_GeneratedInjector,
      PopupConfigLanguage_GeneratedInjector,
      PopupCountDownBuy_GeneratedInjector,
      PopupFinishDrawCanvas_GeneratedInjector,
      PopupFinishDrawing_GeneratedInjector,
      PopupHowtoUse_GeneratedInjector,
      PopupPurchase_GeneratedInjector,
      PopupResultCamera_GeneratedInjector,
      PopupTakePhoto_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SeeAllFragment_GeneratedInjector,
      SelectedColorSheetFragment_GeneratedInjector,
      SketchFragment_GeneratedInjector,
      TextFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Handed out by the FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views hosted directly in an activity; it installs no modules and has no
   * children.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is built beneath the retained component
   * rather than beneath an activity.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Returned by ActivityRetainedC's ActivityComponentBuilderEntryPoint, giving each activity its
     * own ActivityC under the shared retained parent.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Handed out by the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component and gives
   * fragments access to activity-scoped bindings.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = MyApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Handed out by the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Every activity injected through this component must appear in the implements list; an activity
   * missing from it cannot be injected here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      ArDrawActivity_GeneratedInjector,
      DrawOnPaperActivity_GeneratedInjector,
      LessonListActivity_GeneratedInjector,
      MyAlbumActivity_GeneratedInjector,
      PreviewAlbumActivity_GeneratedInjector,
      SeeAllActivity_GeneratedInjector,
      SketchActivity_GeneratedInjector,
      StartViewActivity_GeneratedInjector,
      InApp1Activity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built from the parent ActivityRetainedC, so an activity's objects can depend on retained and
    // singleton bindings but not on fragment or view ones.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          DrawingViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LessonViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Taken from the parent ActivityRetainedC through ViewModelCBuilderModule's binding whenever a
    // Hilt view model is created.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }
}
