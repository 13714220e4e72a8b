// The few lines of script the stub org's pages need.
var org = {
  show: function (selector) { document.querySelector(selector).hidden = false; },
  hide: function (selector) { document.querySelector(selector).hidden = true; },
  header: function () { return document.querySelector('one-global-header').shadowRoot; },
  // Fills the header's menu list with the given items and shows it.
  menu: function () {
    var list = document.querySelector('.menu-list');
    list.querySelector('ul').innerHTML = Array.prototype.map.call(arguments, function (item) {
      return '<li class="menu-list-item"><a title="' + item + '">' + item + '</a></li>';
    }).join('');
    list.hidden = false;
  },
  // App launcher: hides the tiles and items whose text does not contain the search text.
  filter: function (input) {
    var text = input.value.toLowerCase();
    input.getRootNode().querySelectorAll('.app-tile, .app-launcher-item').forEach(function (tile) {
      tile.hidden = tile.textContent.toLowerCase().indexOf(text) < 0;
    });
  },
  switchApp: function (name, home) {
    localStorage.setItem('app', name);
    location.href = home;
  },
  toast: function (message) { sessionStorage.setItem('toast', message); }
};
(function () {
  var app = document.body.dataset.app;
  if (app) {
    localStorage.setItem('app', app);
  }
  if (document.querySelector('one-global-header')) {
    org.header().querySelector('.app-name').textContent = localStorage.getItem('app') || 'Sales';
  }
  // The navigation item of the current page is the active one.
  var bar = document.querySelector('one-app-nav-bar');
  if (bar) {
    bar.shadowRoot.querySelectorAll('one-app-nav-bar-item-root').forEach(function (item) {
      if (location.pathname.indexOf(item.shadowRoot.querySelector('a').getAttribute('href').replace(/\/[^/]*$/, '')) === 0) {
        item.classList.add('slds-is-active');
      }
    });
  }
  var message = sessionStorage.getItem('toast');
  if (message) {
    sessionStorage.removeItem('toast');
    document.querySelector('.toast-message').textContent = message;
    org.show('.toast');
  }
})();
