/*
 * Converts a picker uri into a path string for PathStorage.resolvePath by handing it to one
 * resolver built with the storage's context holder. Each call creates a new resolver, and nothing
 * is kept between calls. An unrecognised authority or scheme throws UnknownUriException, which
 * propagates out of resolvePath to its caller.
 */
package app.folder.prescopedstorage;

import android.net.Uri;
import android.provider.DocumentsContract;

import app.data.uri.ContentUriResolver;
import app.data.uri.ContextHolder;
import app.data.uri.DownloadsUriResolver;
import app.data.uri.ExternalStorageUriResolver;
import app.data.uri.LegacyUriResolver;
import app.data.uri.MediaStoreUriResolver;
import app.data.uri.TreeUriPathResolver;
import app.data.uri.UnknownUriException;
import app.data.uri.UriResolver;
import app.media2.AppHelper;

import java.util.Optional;
import java.util.function.Function;

import java.util.List;

public final class UriToFileResolver implements Function<Uri, String> {

  public final PathStorage storage;

  public UriToFileResolver(PathStorage storage) { this.storage = storage; }

  @Override
  public final String apply(Uri uri) {
    ContextHolder holder = storage.pathResolver;
    com.google.common.base.Preconditions.checkNotNull(uri, "Must provide uri!");
    UriResolver resolver;
    // Tree uris are resolved directly, document uris by their provider authority, the rest by scheme.
    if (AppHelper.isApiAtLeast(21)) {
      List<String> pathSegments = uri.getPathSegments();
      // Only a bare tree uri qualifies. For example, /tree/X gives the segments [tree, X], while
      // /tree/X/document/Y has four segments and falls through to the document-uri check below.
      if (pathSegments.size() == 2 && "tree".equals(pathSegments.get(0))) {
        resolver = new TreeUriPathResolver(holder.context);
        return resolver.resolve(uri);
      }
    }
    if (AppHelper.isApiAtLeast(19) && DocumentsContract.isDocumentUri(holder.context, uri)) {
      // A null authority becomes an empty string, so the switch does not throw a
      // NullPointerException and reaches the default case instead.
      String authority = Optional.ofNullable(uri.getAuthority()).orElse("");
      switch (authority) {
        case "com.android.providers.downloads.documents":
          resolver = new DownloadsUriResolver(holder.context);
          break;
        case "com.android.externalstorage.documents":
          resolver = new ExternalStorageUriResolver();
          break;
        case "com.android.providers.media.documents":
          resolver = new MediaStoreUriResolver(holder.context);
          break;
        default:
          throw new UnknownUriException(uri, "Unknown authority=" + uri.getAuthority());
      }
    } else {
      // The same null guard applies to the scheme. Below API 19 every uri takes this branch
      // whatever its authority, as does any non-document uri on newer versions.
      String scheme = Optional.ofNullable(uri.getScheme()).orElse("");
      switch (scheme) {
        case "file":
          resolver = new LegacyUriResolver();
          break;
        case "content":
          resolver = new ContentUriResolver(holder.context);
          break;
        default:
          throw new UnknownUriException(uri,
            String.format("Scheme=%s authority=%s", uri.getScheme(), uri.getAuthority()));
      }
    }
    return resolver.resolve(uri);
  }
}
